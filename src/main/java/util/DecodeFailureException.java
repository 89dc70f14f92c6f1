/*
 * Checked exception with a message, thrown by Key.decodeBitmap on data it can't decode.
 */
package util;

public final class DecodeFailureException extends Exception {
	public DecodeFailureException(String message) {
		super(message);
	}
}
