/*
 * Returns the first-preference JCA provider for an AES-CMAC Mac, or null when no provider offers
 * one.
 */
package internal;

import java.security.Provider;
import java.security.Security;

public final class ProviderLocator {
	public static Provider find() {
		Provider[] providers = Security.getProviders("Mac.AESCMAC");
		return providers == null ? null : providers[0];
	}
}
