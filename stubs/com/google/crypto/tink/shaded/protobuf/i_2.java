// Stand-in for the shaded protobuf runtime's immutable bytes.
package com.google.crypto.tink.shaded.protobuf;

public final class i_2 {
	private final byte[] bytes;

	i_2(byte[] bytes) {
		this.bytes = bytes;
	}

	public int size() {
		return bytes.length;
	}

	public byte[] f() {
		return bytes.clone();
	}
}
