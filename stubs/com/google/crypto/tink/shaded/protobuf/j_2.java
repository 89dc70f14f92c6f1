// Stand-in for the shaded protobuf runtime's byte copying.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class j_2 {
	public static i_2 d(byte[] bytes, int offset, int length) {
		return new i_2(Arrays.copyOfRange(bytes, offset, offset + length));
	}
}
