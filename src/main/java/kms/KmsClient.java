/*
 * Marker type for key-management clients; KeyBuilder implements it.
 */
package kms;

public interface KmsClient {
}
