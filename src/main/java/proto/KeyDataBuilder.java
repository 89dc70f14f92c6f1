package proto;

import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.protobuf.ByteString;

public final class KeyDataBuilder extends x_2 {
	public KeyDataBuilder() {
		super(new KeyDataProto());
	}

	public void setTypeUrl(String typeUrl) {
		e();
		l.set(1, typeUrl);
	}

	public void setValue(ByteString value) {
		e();
		l.set(2, value);
	}

	public void setOutputPrefixType(OutputPrefix outputPrefix) {
		e();
		l.set(3, outputPrefix);
	}
}
