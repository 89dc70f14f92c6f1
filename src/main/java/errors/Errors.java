/*
 * Routes an illegal-state report, with its value and message prefix, to
 * TinkKeyHandler.throwIllegalState.
 */
package errors;

import crypto.tink.adapter.TinkKeyHandler;

public final class Errors {
	public static void illegalState(Object value, String prefix) {
		TinkKeyHandler.throwIllegalState(value, prefix);
	}
}
