/*
 * Builds a primitive object from a parsed Key.
 */
package internal;

import java.security.GeneralSecurityException;

import key.Key;

public interface KeyTypeManager {
	Object constructPrimitive(Key key) throws GeneralSecurityException;
}
