/*
 * Holds a key template as an untyped object, so readers cast it back to KeyDataProto.
 */
package internal;

import proto.KeyDataProto;

public final class SerializedKey {
	public Object template;

	public static SerializedKey create(KeyDataProto template) {
		SerializedKey serializedKey = new SerializedKey();
		serializedKey.template = template;
		return serializedKey;
	}
}
