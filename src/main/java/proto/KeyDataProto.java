package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.j_2;

public final class KeyDataProto extends Message {
	public KeyDataProto() {
		super("", j_2.d(new byte[0], 0, 0), OutputPrefix.UNKNOWN_PREFIX);
	}

	public static KeyDataBuilder newBuilder() {
		return new KeyDataBuilder();
	}

	public String getTypeUrl() {
		return (String) get(1);
	}

	public i_2 getValue() {
		return (i_2) get(2);
	}

	public OutputPrefix getOutputPrefixType() {
		return (OutputPrefix) get(3);
	}
}
