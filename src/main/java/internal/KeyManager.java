/*
 * Turns serialized key bytes into an object; KeyRegistry.lookup returns an implementation that
 * yields a MAC primitive.
 */
package internal;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

public interface KeyManager {
	Object parse(ByteString value) throws GeneralSecurityException;
}
