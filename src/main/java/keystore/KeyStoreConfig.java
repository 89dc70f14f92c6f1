/*
 * Settings for the Keystore master key; alias names its entry.
 */
package keystore;

public final class KeyStoreConfig {
	public String alias;
}
