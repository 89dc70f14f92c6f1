/*
 * Reads parameters, as a KeyObject, from a SerializedKey template.
 */
package internal;

import api.KeyObject;

import java.security.GeneralSecurityException;

public interface ParametersParser {
	KeyObject parseParameters(SerializedKey serializedKey) throws GeneralSecurityException;
}
