/*
 * Mutable HMAC parameter builder whose fields default to 0, null and NO_PREFIX; build copies their
 * current values into a new HmacKey.
 */
package hmac;

import mac.HashType;
import mac.HmacKey;
import mac.Variant;

public final class HmacKeyBuilder {
	public int keySize;
	public int tagSize;
	public HashType hashType;
	public Variant variant = Variant.NO_PREFIX;

	public HmacKey build() {
		return new HmacKey(keySize, tagSize, hashType, variant);
	}
}
