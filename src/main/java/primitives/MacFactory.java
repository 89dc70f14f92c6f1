/*
 * Computes HMAC or AES-CMAC tags, choosing by key class on each call, and truncates them to the
 * key's tag size. AES-CMAC runs on the provider given to create or, without one, on BouncyCastle's
 * CMac.
 */
package primitives;

import api.Primitive;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import key.Key;

import mac.AesCmacKeyWrapper;
import mac.HmacKeyWrapper;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.params.KeyParameter;

import secret.SecretBytes;

public class MacFactory implements Primitive {
	private final Key key;
	private final Provider provider;

	public MacFactory(Key key) {
		this(key, null);
	}

	private MacFactory(Key key, Provider provider) {
		this.key = key;
		this.provider = provider;
	}

	public static MacFactory create(AesCmacKeyWrapper key, Provider provider) throws GeneralSecurityException {
		// Fails here, not on first use, when the provider has no AESCMAC Mac.
		Mac.getInstance("AESCMAC", provider);
		return new MacFactory(key, provider);
	}

	@Override
	public byte[] computeMac(byte[] data) throws GeneralSecurityException {
		if (key instanceof HmacKeyWrapper) {
			HmacKeyWrapper hmacKey = (HmacKeyWrapper) key;
			// For example, SHA256 selects HmacSHA256 from the default providers.
			Mac mac = Mac.getInstance("Hmac" + hmacKey.parameters.hashType.name());
			mac.init(new SecretKeySpec(((SecretBytes) hmacKey.material.value).toByteArray(), mac.getAlgorithm()));
			// SHA256 gives 32 bytes, and a tagSize of 16 keeps the first 16.
			return Arrays.copyOf(mac.doFinal(data), hmacKey.parameters.tagSize);
		}
		// Any key that isn't an HmacKeyWrapper is taken as AES-CMAC, so other Key types throw
		// ClassCastException.
		AesCmacKeyWrapper aesCmacKey = (AesCmacKeyWrapper) key;
		byte[] keyBytes = ((SecretBytes) aesCmacKey.material.value).toByteArray();
		// AES-CMAC output is one 16-byte block; the provider path replaces this array.
		byte[] tag = new byte[16];
		if (provider != null) {
			Mac mac = Mac.getInstance("AESCMAC", provider);
			mac.init(new SecretKeySpec(keyBytes, "AES"));
			tag = mac.doFinal(data);
		} else {
			CMac cmac = new CMac(AESEngine.newInstance());
			cmac.init(new KeyParameter(keyBytes));
			cmac.update(data, 0, data.length);
			cmac.doFinal(tag, 0);
		}
		return Arrays.copyOf(tag, aesCmacKey.parameters.tagSize);
	}
}
