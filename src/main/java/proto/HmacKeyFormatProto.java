/*
 * HMAC key format message: field 1 holds the nested params, 2 the key size and 3 the version.
 * parseFrom ignores the registry, and the static setters write to the given instance.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HmacKeyFormatProto extends Message {
	public HmacKeyFormatProto() {
		// Defaults in field order: empty params, key size 0, version 0.
		super(new HmacParamsProto(), 0, 0);
	}

	public static MessageBuilder newBuilder() {
		return new MessageBuilder(new HmacKeyFormatProto());
	}

	public static HmacKeyFormatProto parseFrom(ByteString bytes, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (HmacKeyFormatProto) new HmacKeyFormatProto().parse(bytes);
	}

	public static void setParams(HmacKeyFormatProto proto, HmacParamsProto params) {
		proto.set(1, params);
	}

	public static void setKeySize(HmacKeyFormatProto proto, int keySize) {
		proto.set(2, keySize);
	}

	public HmacParamsProto getParams() {
		return (HmacParamsProto) get(1);
	}

	public int getKeySize() {
		return (Integer) get(2);
	}

	public int getVersion() {
		// The version has no setter, so only parsing or the default fills it.
		return (Integer) get(3);
	}
}
