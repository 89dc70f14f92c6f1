/*
 * Wraps a primitive and prepends a fixed prefix to each tag, so a 5-byte prefix and a 32-byte tag
 * give 37 bytes. An empty prefix returns the same bytes as the tag.
 */
package primitives;

import api.Primitive;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrimitiveRegistrar implements Primitive {
	private final Primitive raw;
	private final byte[] prefix;

	public PrimitiveRegistrar(Primitive raw, byte[] prefix) {
		this.raw = raw;
		this.prefix = prefix;
	}

	@Override
	public byte[] computeMac(byte[] data) throws GeneralSecurityException {
		byte[] tag = raw.computeMac(data);
		return ByteBuffer.allocate(prefix.length + tag.length).put(prefix).put(tag).array();
	}
}
