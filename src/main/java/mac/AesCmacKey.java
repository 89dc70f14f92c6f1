/*
 * Immutable AES-CMAC parameters; builder returns a KeyBuilder whose constructor ignores its
 * arguments, so the sizes come from its setters.
 */
package mac;

import api.KeyObject;

import builder.KeyBuilder;

public final class AesCmacKey implements KeyObject {
	public final int keySize;
	public final int tagSize;
	public final Variant variant;

	public AesCmacKey(int keySize, int tagSize, Variant variant) {
		this.keySize = keySize;
		this.tagSize = tagSize;
		this.variant = variant;
	}

	public static KeyBuilder builder() {
		return new KeyBuilder(16, false);
	}
}
