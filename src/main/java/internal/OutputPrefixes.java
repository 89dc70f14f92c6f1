/*
 * Immutable tag prefixes: either empty, or a marker byte followed by the id as a big-endian int.
 */
package internal;

import java.nio.ByteBuffer;

public final class OutputPrefixes {
	public static final OutputPrefixes empty = new OutputPrefixes(new byte[0]);
	private final byte[] bytes;

	private OutputPrefixes(byte[] bytes) {
		this.bytes = bytes;
	}

	public static OutputPrefixes tink(int id) {
		// For id 7 this gives 01 00 00 00 07, while legacy gives 00 00 00 00 07.
		return new OutputPrefixes(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
	}

	public static OutputPrefixes legacy(int id) {
		return new OutputPrefixes(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
	}

	public byte[] toByteArray() {
		// Returns a copy, so holders can't change a shared instance such as empty.
		return bytes.clone();
	}
}
