/*
 * Singleton that maps a MAC type URL to a KeyManager, which parses key bytes and builds the
 * primitive through two TinkKeyHandler variants.
 */
package internal;

import api.Primitive;

import com.google.protobuf.ByteString;

import crypto.tink.adapter.TinkKeyHandler;

import java.security.GeneralSecurityException;
import java.util.Map;

import proto.KeyMaterialType;
import proto.OutputPrefix;

public final class KeyRegistry {
	public static final KeyRegistry instance = new KeyRegistry();
	// by type URL, the TinkKeyHandler variants that parse the key and construct its primitive
	private final Map<String, int[]> primitives = Map.of("type.googleapis.com/google.crypto.tink.HmacKey",
			new int[] {15, 7}, "type.googleapis.com/google.crypto.tink.AesCmacKey", new int[] {14, 5});

	public KeyManager lookup(Class<?> primitiveClass, String typeUrl) throws GeneralSecurityException {
		// Any class other than Primitive, or an unlisted URL, yields null and so the error below.
		final int[] variants = primitiveClass == Primitive.class ? primitives.get(typeUrl) : null;
		if (variants == null) {
			throw new GeneralSecurityException("No key manager for " + typeUrl);
		}
		return new KeyManager() {
			@Override
			public Object parse(ByteString value) throws GeneralSecurityException {
				// Wraps the bytes as a RAW serialization with no id requirement, parses them with
				// the first handler variant and builds the primitive with the second; for an
				// HmacKey URL that is 15, then 7.
				return new TinkKeyHandler(variants[1]).constructPrimitive(new TinkKeyHandler(variants[0]).parseKey(
						ProtoSerialization.create(typeUrl, value, KeyMaterialType.SYMMETRIC, OutputPrefix.RAW, null)));
			}
		};
	}
}
