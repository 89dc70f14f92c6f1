// Stand-in for the shaded protobuf runtime's message builder.
package com.google.crypto.tink.shaded.protobuf;

public class x_2 {
	public Message l;
	private boolean handedOut;

	public x_2(Message message) {
		l = message;
	}

	public void e() {
		if (handedOut) {
			l = l.copy();
			handedOut = false;
		}
	}

	public Object b() {
		handedOut = true;
		return l;
	}
}
