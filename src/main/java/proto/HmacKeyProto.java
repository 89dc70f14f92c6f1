package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.r_2;
import com.google.crypto.tink.shaded.protobuf.x_2;

public final class HmacKeyProto extends Message {
	public HmacKeyProto() {
		super(0, new HmacParamsProto(), j_2.d(new byte[0], 0, 0));
	}

	public static x_2 newBuilder() {
		return new x_2(new HmacKeyProto());
	}

	public static HmacKeyProto parseFrom(i_2 bytes, r_2 registry) throws f0_2 {
		return (HmacKeyProto) new HmacKeyProto().parse(bytes);
	}

	public static void setParams(HmacKeyProto proto, HmacParamsProto params) {
		proto.set(2, params);
	}

	public static void setKeyValue(HmacKeyProto proto, i_2 keyValue) {
		proto.set(3, keyValue);
	}

	public int getVersion() {
		return (Integer) get(1);
	}

	public HmacParamsProto getParams() {
		return (HmacParamsProto) get(2);
	}

	public i_2 getKeyValue() {
		return (i_2) get(3);
	}
}
