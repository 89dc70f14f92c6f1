/*
 * Key data message: field 1 is the type URL, 2 the value bytes and 3 the output prefix, defaulting
 * to an empty URL, empty bytes and UNKNOWN_PREFIX. newBuilder returns a KeyDataBuilder.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.protobuf.ByteString;

public final class KeyDataProto extends Message {
	public KeyDataProto() {
		super("", ByteString.EMPTY, OutputPrefix.UNKNOWN_PREFIX);
	}

	public static KeyDataBuilder newBuilder() {
		return new KeyDataBuilder();
	}

	public String getTypeUrl() {
		return (String) get(1);
	}

	public ByteString getValue() {
		return (ByteString) get(2);
	}

	public OutputPrefix getOutputPrefixType() {
		return (OutputPrefix) get(3);
	}
}
