/*
 * Helper whose fail method always throws a GeneralSecurityException carrying the given message.
 */
package api;

import java.security.GeneralSecurityException;

public final class Preconditions {
	public static void fail(String message) throws GeneralSecurityException {
		throw new GeneralSecurityException(message);
	}
}
