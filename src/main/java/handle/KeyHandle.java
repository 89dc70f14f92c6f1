/*
 * Empty non-final class with no state, so other classes may extend it.
 */
package handle;

public class KeyHandle {
}
