/*
 * AES-CMAC parameters message with a single field, 1, the tag size; it starts at 0 and is set
 * through the static setter.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

public final class AesCmacParamsProto extends Message {
	public AesCmacParamsProto() {
		super(0);
	}

	public static MessageBuilder newBuilder() {
		return new MessageBuilder(new AesCmacParamsProto());
	}

	public static void setTagSize(AesCmacParamsProto proto, int tagSize) {
		proto.set(1, tagSize);
	}

	public int getTagSize() {
		return (Integer) get(1);
	}
}
