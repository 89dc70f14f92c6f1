/*
 * MAC contract: computeMac returns a tag for the given bytes, and MacFactory and
 * PrimitiveRegistrar implement it.
 */
package api;

import java.security.GeneralSecurityException;

public interface Primitive {
	byte[] computeMac(byte[] data) throws GeneralSecurityException;
}
