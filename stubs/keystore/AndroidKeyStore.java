// Stand-in for the device's Android Keystore: generated keys kept in memory, found by getKey; the rest of the
// KeyStore is BouncyCastle's.
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jcajce.provider.keystore.bc.BcKeyStoreSpi;

public final class AndroidKeyStore extends Provider {
	private static final Map<String, Key> keys = new ConcurrentHashMap<>();

	public AndroidKeyStore() {
		super("AndroidKeyStore", "1.0", "Android Keystore stand-in");
		put("KeyStore.AndroidKeyStore", Store.class.getName());
		put("KeyGenerator.AES", Generator.class.getName());
	}

	public static final class Store extends BcKeyStoreSpi.Std {
		@Override
		public Key engineGetKey(String alias, char[] password) {
			return keys.get(alias);
		}
	}

	public static final class Generator extends KeyGeneratorSpi {
		private KeyGenParameterSpec spec;

		@Override
		protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
			spec = (KeyGenParameterSpec) params;
		}

		@Override
		protected SecretKey engineGenerateKey() {
			byte[] bytes = new byte[spec.getKeySize() / 8];
			new SecureRandom().nextBytes(bytes);
			// The key is kept only in memory and is a SecretKeySpec whose getEncoded gives its
			// bytes, unlike Android Keystore, which persists keys and gives null there.
			SecretKey key = new SecretKeySpec(bytes, "AES");
			keys.put(spec.getKeystoreAlias(), key);
			return key;
		}

		@Override
		protected void engineInit(SecureRandom random) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected void engineInit(int keySize, SecureRandom random) {
			throw new UnsupportedOperationException();
		}
	}
}
