/*
 * MacFactory under another name; its constructor passes no provider, so AES-CMAC uses
 * BouncyCastle.
 */
package subtle;

import key.Key;

import primitives.MacFactory;

public final class MacPrimitive extends MacFactory {
	public MacPrimitive(Key key) {
		super(key);
	}
}
