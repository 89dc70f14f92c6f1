/*
 * HMAC parameters message: field 1 is the hash and field 2 the tag size, defaulting to
 * UNKNOWN_HASH and 0.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

public final class HmacParamsProto extends Message {
	public HmacParamsProto() {
		super(HashTypeProto.UNKNOWN_HASH, 0);
	}

	public static MessageBuilder newBuilder() {
		return new MessageBuilder(new HmacParamsProto());
	}

	public static void setHash(HmacParamsProto proto, HashTypeProto hash) {
		proto.set(1, hash);
	}

	public static void setTagSize(HmacParamsProto proto, int tagSize) {
		proto.set(2, tagSize);
	}

	public HashTypeProto getHash() {
		// UNKNOWN_HASH has no HashType counterpart in EnumTranslators, so translating an unset
		// hash throws.
		return (HashTypeProto) get(1);
	}

	public int getTagSize() {
		return (Integer) get(2);
	}
}
