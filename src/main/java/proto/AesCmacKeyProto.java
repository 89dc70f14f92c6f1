package proto;

import com.google.crypto.tink.shaded.protobuf.Message;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.r_2;
import com.google.crypto.tink.shaded.protobuf.x_2;

public final class AesCmacKeyProto extends Message {
	public AesCmacKeyProto() {
		super(0, j_2.d(new byte[0], 0, 0), new AesCmacParamsProto());
	}

	public static x_2 newBuilder() {
		return new x_2(new AesCmacKeyProto());
	}

	public static AesCmacKeyProto parseFrom(i_2 bytes, r_2 registry) throws f0_2 {
		return (AesCmacKeyProto) new AesCmacKeyProto().parse(bytes);
	}

	public static void setKeyValue(AesCmacKeyProto proto, i_2 keyValue) {
		proto.set(2, keyValue);
	}

	public static void setParams(AesCmacKeyProto proto, AesCmacParamsProto params) {
		proto.set(3, params);
	}

	public int getVersion() {
		return (Integer) get(1);
	}

	public i_2 getKeyValue() {
		return (i_2) get(2);
	}

	public AesCmacParamsProto getParams() {
		return (AesCmacParamsProto) get(3);
	}
}
