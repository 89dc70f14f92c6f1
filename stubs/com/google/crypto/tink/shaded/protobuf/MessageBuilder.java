// Stand-in for the shaded protobuf runtime's message builder, whose copyOnWrite() and instance the app's code
// reaches directly.
package com.google.crypto.tink.shaded.protobuf;

public class MessageBuilder {
	public Message instance;
	private boolean handedOut;

	public MessageBuilder(Message message) {
		instance = message;
	}

	public void copyOnWrite() {
		if (handedOut) {
			instance = instance.copy();
			handedOut = false;
		}
	}

	public Object build() {
		handedOut = true;
		return instance;
	}
}
