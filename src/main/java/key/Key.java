/*
 * Abstract base of the key objects, with a helper that decodes the first inputLength bytes into a
 * Bitmap.
 */
package key;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import util.DecodeFailureException;

public abstract class Key {
	public static Bitmap decodeBitmap(byte[] data, int inputLength) throws DecodeFailureException, IOException {
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, inputLength);
		// BitmapFactory returns null, not an exception, for data it can't decode.
		if (bitmap == null) {
			throw new DecodeFailureException("BitmapFactory could not decode the data");
		}
		return bitmap;
	}
}
