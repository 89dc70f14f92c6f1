/*
 * Callback that takes one untyped object and returns nothing.
 */
package consumer;

public interface TypedConsumer {
	void accept(Object object);
}
