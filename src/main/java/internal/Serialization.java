/*
 * Marker type for serialized key forms such as ProtoSerialization.
 */
package internal;

public interface Serialization {
}
