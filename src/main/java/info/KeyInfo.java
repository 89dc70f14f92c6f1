/*
 * Plain name and value pair with public, unvalidated fields.
 */
package info;

public final class KeyInfo {
	public String name;
	public Object value;
}
