/*
 * Checked exception for image decoding failures, built from a cause with or without its own
 * message.
 */
package image;

public final class ImageDecodingException extends Exception {
	public ImageDecodingException(String message, Throwable cause) {
		super(message, cause);
	}

	public ImageDecodingException(Throwable cause) {
		super(cause);
	}
}
