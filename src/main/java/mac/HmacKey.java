/*
 * Immutable HMAC parameters of key size, tag size, hash and variant, stored without checks;
 * builder starts a fresh HmacKeyBuilder on each call.
 */
package mac;

import api.KeyObject;

import hmac.HmacKeyBuilder;

public final class HmacKey implements KeyObject {
	public final int keySize;
	public final int tagSize;
	public final HashType hashType;
	public final Variant variant;

	public HmacKey(int keySize, int tagSize, HashType hashType, Variant variant) {
		this.keySize = keySize;
		this.tagSize = tagSize;
		this.hashType = hashType;
		this.variant = variant;
	}

	public static HmacKeyBuilder builder() {
		return new HmacKeyBuilder();
	}
}
