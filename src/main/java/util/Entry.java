/*
 * Holder for one untyped value, as stored in a Keyset's entries.
 */
package util;

public final class Entry {
	public Object value;
}
