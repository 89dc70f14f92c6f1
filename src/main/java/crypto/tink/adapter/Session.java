/*
 * Holds a Keyset that prepare creates lazily, once; later calls keep the existing one.
 */
package crypto.tink.adapter;

import common.Keyset;

public final class Session {
	public Keyset store;

	public void prepare() {
		if (store == null) {
			store = new Keyset();
		}
	}
}
