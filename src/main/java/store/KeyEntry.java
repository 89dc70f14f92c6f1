/*
 * Holder for one untyped value, left null until assigned.
 */
package store;

public final class KeyEntry {
	public Object value;
}
