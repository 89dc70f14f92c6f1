// Stand-in for the shaded protobuf runtime's message base, over protobuf-java. A field's default value (0, empty
// bytes, an enum, a message) tells its kind.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public abstract class Message implements Cloneable {
	// field number n is fields[n - 1]
	private Object[] fields;

	protected Message(Object... defaults) {
		fields = defaults;
	}

	public Object get(int number) {
		return fields[number - 1];
	}

	public void set(int number, Object value) {
		fields[number - 1] = value;
	}

	Message copy() {
		try {
			Message copy = (Message) clone();
			copy.fields = fields.clone();
			return copy;
		} catch (CloneNotSupportedException exception) {
			throw new AssertionError(exception);
		}
	}

	// proto3: fields at their default are left out
	public ByteString toByteString() {
		ByteString.Output bytes = ByteString.newOutput();
		CodedOutputStream output = CodedOutputStream.newInstance(bytes);
		try {
			for (int number = 1; number <= fields.length; number++) {
				Object value = get(number);
				if (value instanceof Enum) {
					value = ((Enum<?>) value).ordinal();
				} else if (value instanceof Message) {
					value = ((Message) value).toByteString();
				}
				if (value instanceof Integer && (Integer) value != 0) {
					output.writeUInt32(number, (Integer) value);
				} else if (value instanceof ByteString && ((ByteString) value).size() != 0) {
					output.writeBytes(number, (ByteString) value);
				}
			}
			output.flush();
		} catch (IOException exception) {
			throw new AssertionError(exception);
		}
		return bytes.toByteString();
	}

	protected Message parse(ByteString bytes) throws InvalidProtocolBufferException {
		try {
			CodedInputStream input = bytes.newCodedInput();
			for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
				int number = WireFormat.getTagFieldNumber(tag);
				Object value = number <= fields.length ? get(number) : null;
				boolean varint = value instanceof Integer || value instanceof Enum;
				int wireType = varint ? WireFormat.WIRETYPE_VARINT : WireFormat.WIRETYPE_LENGTH_DELIMITED;
				// Undefined or wrongly typed fields are dropped here; protobuf keeps them as
				// unknown fields and serializes them again.
				if (value == null || WireFormat.getTagWireType(tag) != wireType) {
					input.skipField(tag);
				} else if (value instanceof Enum) {
					set(number, ((Enum<?>) value).getDeclaringClass().getEnumConstants()[input.readEnum()]);
				} else if (varint) {
					set(number, input.readUInt32());
				} else if (value instanceof Message) {
					set(number, ((Message) value).copy().parse(input.readBytes()));
				} else {
					set(number, input.readBytes());
				}
			}
			return this;
		} catch (IOException | IndexOutOfBoundsException exception) {
			// An enum number beyond the constants fails the parse here, whereas protobuf's open
			// proto3 enums keep such a value.
			throw new InvalidProtocolBufferException(exception);
		}
	}
}
