/*
 * Reads a Key from a Serialization and signals bad input with GeneralSecurityException.
 */
package internal;

import java.security.GeneralSecurityException;

import key.Key;

public interface KeyParser {
	Key parseKey(Serialization serialization) throws GeneralSecurityException;
}
