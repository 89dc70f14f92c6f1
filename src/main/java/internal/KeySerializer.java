/*
 * Writes a Key to a Serialization, throwing GeneralSecurityException when it can't.
 */
package internal;

import java.security.GeneralSecurityException;

import key.Key;

public interface KeySerializer {
	Serialization serializeKey(Key key) throws GeneralSecurityException;
}
