/*
 * Immutable AES-CMAC key of parameters, material and optional id, stored unchecked; MacFactory
 * reads material.value as SecretBytes and truncates the tag to parameters.tagSize.
 */
package mac;

import key.Key;

import secret.KeyMaterial;

public final class AesCmacKeyWrapper extends Key {
	public final AesCmacKey parameters;
	public final KeyMaterial material;
	public final Integer idRequirement;

	public AesCmacKeyWrapper(AesCmacKey parameters, KeyMaterial material, Integer idRequirement) {
		this.parameters = parameters;
		this.material = material;
		this.idRequirement = idRequirement;
	}
}
