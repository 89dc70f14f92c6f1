/*
 * Holds key material as an untyped value; the int argument isn't stored.
 */
package secret;

public final class KeyMaterial {
	public final Object value;

	public KeyMaterial(int variant, Object value) {
		this.value = value;
	}
}
