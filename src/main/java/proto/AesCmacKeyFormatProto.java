/*
 * AES-CMAC key format message: field 1 is the key size and field 2 a nested AesCmacParamsProto,
 * read back through casting getters. parseFrom fills a fresh instance and ignores the extension
 * registry.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesCmacKeyFormatProto extends Message {
	public AesCmacKeyFormatProto() {
		// Supplies the defaults in field order: key size 0, then empty params.
		super(0, new AesCmacParamsProto());
	}

	public static MessageBuilder newBuilder() {
		return new MessageBuilder(new AesCmacKeyFormatProto());
	}

	public static AesCmacKeyFormatProto parseFrom(ByteString bytes, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (AesCmacKeyFormatProto) new AesCmacKeyFormatProto().parse(bytes);
	}

	public static void setKeySize(AesCmacKeyFormatProto proto, int keySize) {
		// The static setters act on the instance passed in, not on a builder.
		proto.set(1, keySize);
	}

	public static void setParams(AesCmacKeyFormatProto proto, AesCmacParamsProto params) {
		proto.set(2, params);
	}

	public int getKeySize() {
		// Unboxes the value, so a field holding null throws NullPointerException.
		return (Integer) get(1);
	}

	public AesCmacParamsProto getParams() {
		return (AesCmacParamsProto) get(2);
	}
}
