/*
 * AES-CMAC key message: field 1 is the version, 2 the key bytes and 3 the nested params. parseFrom
 * fills a fresh instance and ignores the registry, and the static setters write to the given
 * instance.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesCmacKeyProto extends Message {
	public AesCmacKeyProto() {
		// Defaults in field order: version 0, empty key bytes, empty params.
		super(0, ByteString.EMPTY, new AesCmacParamsProto());
	}

	public static MessageBuilder newBuilder() {
		return new MessageBuilder(new AesCmacKeyProto());
	}

	public static AesCmacKeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (AesCmacKeyProto) new AesCmacKeyProto().parse(bytes);
	}

	public static void setKeyValue(AesCmacKeyProto proto, ByteString keyValue) {
		proto.set(2, keyValue);
	}

	public static void setParams(AesCmacKeyProto proto, AesCmacParamsProto params) {
		proto.set(3, params);
	}

	public int getVersion() {
		// Field 1 has no setter, so it keeps whatever parse or the default put there.
		return (Integer) get(1);
	}

	public ByteString getKeyValue() {
		return (ByteString) get(2);
	}

	public AesCmacParamsProto getParams() {
		return (AesCmacParamsProto) get(3);
	}
}
