/*
 * Builder for KeyDataProto whose setters write the type URL, value and output prefix to fields 1
 * to 3 of the inherited instance, each after calling copyOnWrite.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.MessageBuilder;
import com.google.protobuf.ByteString;

public final class KeyDataBuilder extends MessageBuilder {
	public KeyDataBuilder() {
		super(new KeyDataProto());
	}

	public void setTypeUrl(String typeUrl) {
		copyOnWrite();
		instance.set(1, typeUrl);
	}

	public void setValue(ByteString value) {
		copyOnWrite();
		instance.set(2, value);
	}

	public void setOutputPrefixType(OutputPrefix outputPrefix) {
		copyOnWrite();
		instance.set(3, outputPrefix);
	}
}
