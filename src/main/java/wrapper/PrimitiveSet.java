/*
 * Holds one primary object, fixed at construction and returned by getPrimary.
 */
package wrapper;

public final class PrimitiveSet {
	private final Object primary;

	public PrimitiveSet(Object primary) {
		this.primary = primary;
	}

	public Object getPrimary() {
		return primary;
	}
}
