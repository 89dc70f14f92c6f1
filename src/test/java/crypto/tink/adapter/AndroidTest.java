/*
 * Robolectric tests of the Android-bound paths: image decoding through TinkKeyHandler, and
 * master-key creation in the Android Keystore through KeyBuilder.
 */
package crypto.tink.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;

import builder.KeyBuilder;

import image.ImageDecodingException;

import java.io.ByteArrayOutputStream;
import java.security.KeyStoreException;
import java.security.Security;

import keystore.AndroidKeyStore;
import keystore.KeyStoreConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes BitmapFactory really encode and decode, which both the PNG round trip
 * and the garbage check need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AndroidTest {
	@Test
	public void decodeImageDecodesAPngAndRefusesGarbage() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// Compresses a blank 3x2 bitmap to PNG bytes, which are then decoded back.
		Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		Bitmap bitmap = TinkKeyHandler.decodeImage(png.toByteArray(), png.size());
		assertEquals("3x2", bitmap.getWidth() + "x" + bitmap.getHeight());
		// Five zero bytes aren't an image, and the message reports both lengths.
		assertEquals("Could not decode image data with BitmapFactory. (data.length = 5, input length = 5)",
				assertThrows(ImageDecodingException.class, () -> TinkKeyHandler.decodeImage(new byte[5], 5)).getMessage());
	}

	static Object masterKey(String alias) throws Exception {
		KeyStoreConfig config = new KeyStoreConfig();
		config.alias = alias;
		// Handler variant 0 returns a KeyBuilder, whose material is the Keystore key for the
		// alias.
		return ((KeyBuilder) new TinkKeyHandler(0).create(RuntimeEnvironment.getApplication(), config)).material;
	}

	@Test
	public void createKeepsOneMasterKeyPerAlias() throws Exception {
		// With no provider for the AndroidKeyStore type, KeyStore.getInstance throws
		// KeyStoreException.
		assertThrows(KeyStoreException.class, () -> masterKey("master"));
		Security.addProvider(new AndroidKeyStore());
		Object master = masterKey("master");
		assertEquals(master, masterKey("master"));
		assertNotEquals(master, masterKey("other"));
		// Removes the provider so later tests see the original provider list.
		Security.removeProvider("AndroidKeyStore");
	}
}
