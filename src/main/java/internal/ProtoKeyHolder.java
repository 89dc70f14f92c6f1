/*
 * Key that wraps a ProtoSerialization as given and checks its output prefix against its id
 * requirement.
 */
package internal;

import java.security.GeneralSecurityException;

import key.Key;

import proto.OutputPrefix;

public final class ProtoKeyHolder extends Key {
	public ProtoSerialization serialization;

	public static void verify(ProtoSerialization serialization) throws GeneralSecurityException {
		// RAW needs a null id and every other prefix needs an id, so TINK with null, or RAW with
		// 5, throws.
		if ((serialization.outputPrefixType == OutputPrefix.RAW) != (serialization.idRequirement == null)) {
			throw new GeneralSecurityException("Wrong idRequirement for " + serialization.outputPrefixType);
		}
	}
}
