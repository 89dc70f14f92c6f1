// Stand-in for the shaded protobuf runtime's invalid message error.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public final class f0_2 extends IOException {
	public f0_2(Throwable cause) {
		super(cause);
	}
}
