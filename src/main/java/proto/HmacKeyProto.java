/*
 * HMAC key message: field 1 is the version, 2 the nested params and 3 the key bytes, an order
 * unlike AesCmacKeyProto, where the key bytes are field 2.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HmacKeyProto extends Message {
	public HmacKeyProto() {
		// Defaults in field order: version 0, empty params, empty key bytes.
		super(0, new HmacParamsProto(), ByteString.EMPTY);
	}

	public static MessageBuilder newBuilder() {
		return new MessageBuilder(new HmacKeyProto());
	}

	public static HmacKeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (HmacKeyProto) new HmacKeyProto().parse(bytes);
	}

	/**
	 * The static setters write straight to the given instance; the version has none.
	 */
	public static void setParams(HmacKeyProto proto, HmacParamsProto params) {
		proto.set(2, params);
	}

	public static void setKeyValue(HmacKeyProto proto, ByteString keyValue) {
		proto.set(3, keyValue);
	}

	public int getVersion() {
		return (Integer) get(1);
	}

	public HmacParamsProto getParams() {
		return (HmacParamsProto) get(2);
	}

	public ByteString getKeyValue() {
		return (ByteString) get(3);
	}
}
