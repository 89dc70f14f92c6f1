/*
 * Untyped one-argument mapping, applied to each element by Keyset.map.
 */
package function;

public interface Function {
	Object apply(Object object);
}
