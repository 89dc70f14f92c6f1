/*
 * Marker type, with no methods, for the AesCmacKey and HmacKey parameter objects.
 */
package api;

public interface KeyObject {
}
