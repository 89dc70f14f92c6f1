/*
 * Builds a SHA-256 HMAC key with 32-byte key and tag, serializes and parses it back through a
 * TinkKeyHandler, turns the result into a primitive and prints its hex MAC of "hello".
 */
package example;

import api.Primitive;

import builder.KeyBuilder;

import crypto.tink.adapter.TinkKeyHandler;

import hmac.HmacKeyBuilder;

import java.util.HexFormat;

import mac.HashType;
import mac.HmacKey;

import secret.KeyMaterial;
import secret.SecretBytes;

public final class Example {
	public static void main(String[] args) throws Exception {
		HmacKeyBuilder parameters = HmacKey.builder();
		parameters.keySize = 32;
		parameters.tagSize = 32;
		parameters.hashType = HashType.SHA256;
		KeyBuilder key = new KeyBuilder(18, false);
		key.params = parameters.build();
		key.material = new KeyMaterial(0, SecretBytes.copyFrom(new byte[32]));
		TinkKeyHandler handler = new TinkKeyHandler(1);
		// A second handler builds the primitive from the round-tripped key.
		Object mac = new TinkKeyHandler(8).constructPrimitive(handler.parseKey(handler.serializeKey(key.buildHmacKey())));
		System.out.println(HexFormat.of().formatHex(((Primitive) mac).computeMac("hello".getBytes())));
	}
}
