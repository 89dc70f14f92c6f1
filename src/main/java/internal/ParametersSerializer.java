/*
 * Writes a KeyObject's parameters back into a SerializedKey.
 */
package internal;

import api.KeyObject;

import java.security.GeneralSecurityException;

public interface ParametersSerializer {
	SerializedKey serializeParameters(KeyObject parameters) throws GeneralSecurityException;
}
