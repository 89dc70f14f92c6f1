// Stand-in for the shaded protobuf runtime's message base, over protobuf-java. A field's default value (0, empty
// bytes, an enum, a message) tells its kind.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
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
	public i_2 f() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream output = CodedOutputStream.newInstance(bytes);
		try {
			for (int number = 1; number <= fields.length; number++) {
				Object value = get(number);
				if (value instanceof Enum) {
					value = ((Enum<?>) value).ordinal();
				} else if (value instanceof Message) {
					value = ((Message) value).f();
				}
				if (value instanceof Integer && (Integer) value != 0) {
					output.writeUInt32(number, (Integer) value);
				} else if (value instanceof i_2 && ((i_2) value).size() != 0) {
					output.writeByteArray(number, ((i_2) value).f());
				}
			}
			output.flush();
		} catch (IOException exception) {
			throw new AssertionError(exception);
		}
		return new i_2(bytes.toByteArray());
	}

	protected Message parse(i_2 bytes) throws f0_2 {
		try {
			CodedInputStream input = CodedInputStream.newInstance(bytes.f());
			for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
				int number = WireFormat.getTagFieldNumber(tag);
				Object value = number <= fields.length ? get(number) : null;
				boolean varint = value instanceof Integer || value instanceof Enum;
				int wireType = varint ? WireFormat.WIRETYPE_VARINT : WireFormat.WIRETYPE_LENGTH_DELIMITED;
				if (value == null || WireFormat.getTagWireType(tag) != wireType) {
					input.skipField(tag);
				} else if (value instanceof Enum) {
					set(number, ((Enum<?>) value).getDeclaringClass().getEnumConstants()[input.readEnum()]);
				} else if (varint) {
					set(number, input.readUInt32());
				} else if (value instanceof Message) {
					set(number, ((Message) value).copy().parse(new i_2(input.readByteArray())));
				} else {
					set(number, new i_2(input.readByteArray()));
				}
			}
			return this;
		} catch (IOException | IndexOutOfBoundsException exception) {
			throw new f0_2(exception);
		}
	}
}
