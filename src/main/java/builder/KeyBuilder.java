/*
 * Mutable builder that assembles AES-CMAC and HMAC parameter and key objects from public fields
 * and setters, and can also fetch or create an AES master key in the Android Keystore. The fields
 * are untyped and only cast when a build method runs. Callers must therefore put the type each
 * build method expects into option, params and material before calling it, or get a
 * ClassCastException.
 */
package builder;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

import keystore.KeyStoreConfig;

import kms.KmsClient;

import mac.AesCmacKey;
import mac.AesCmacKeyWrapper;
import mac.HmacKey;
import mac.HmacKeyWrapper;
import mac.Variant;

import secret.KeyMaterial;

// option: the Variant of parameters, the Integer idRequirement of keys
public final class KeyBuilder implements KmsClient {
	public Object material;
	public Object option;
	public Object params;
	/**
	 * Both sizes stay 0 until their setter is called, and buildParameters copies whatever values
	 * are present at that moment.
	 */
	private int keySize;
	private int tagSize;

	// 16 for AES-CMAC keys, 18 for HMAC keys; the build method called decides, so neither is read
	public KeyBuilder(int variant, boolean unused) {
	}

	// the app's master key from the Android Keystore
	public KeyBuilder(Context context, KeyStoreConfig config)
			throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
			NoSuchProviderException, UnrecoverableKeyException, CertificateException {
		// Throws KeyStoreException when no registered provider offers the AndroidKeyStore type.
		KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
		// A KeyStore must be loaded before getKey; the null argument loads it without an input
		// stream.
		keyStore.load(null);
		// A key is generated only when the alias has none, so repeated calls with one alias reuse
		// the same entry.
		if (keyStore.getKey(config.alias, null) == null) {
			KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
			generator.init(new KeyGenParameterSpec.Builder(config.alias,
					KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
					.setKeySize(256)
					.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
					.build());
			generator.generateKey();
		}
		// Reads the entry again, so material holds the stored key whether or not it was just
		// generated.
		material = keyStore.getKey(config.alias, null);
	}

	public void setKeySize(int keySize) {
		this.keySize = keySize;
	}

	public void setTagSize(int tagSize) {
		this.tagSize = tagSize;
	}

	public AesCmacKey buildParameters() {
		return new AesCmacKey(keySize, tagSize, (Variant) option);
	}

	public AesCmacKeyWrapper buildAesCmacKey() {
		return new AesCmacKeyWrapper((AesCmacKey) params, (KeyMaterial) material, (Integer) option);
	}

	public HmacKeyWrapper buildHmacKey() {
		return new HmacKeyWrapper((HmacKey) params, (KeyMaterial) material, (Integer) option);
	}
}
