/*
 * Immutable HMAC key of parameters, material and optional id, stored unchecked; MacFactory reads
 * its hash, its tag size and its SecretBytes.
 */
package mac;

import key.Key;

import secret.KeyMaterial;

public final class HmacKeyWrapper extends Key {
	public final HmacKey parameters;
	public final KeyMaterial material;
	public final Integer idRequirement;

	public HmacKeyWrapper(HmacKey parameters, KeyMaterial material, Integer idRequirement) {
		this.parameters = parameters;
		this.material = material;
		this.idRequirement = idRequirement;
	}
}
