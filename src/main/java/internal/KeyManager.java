package internal;

import com.google.crypto.tink.shaded.protobuf.i_2;

import java.security.GeneralSecurityException;

public interface KeyManager {
	Object parse(i_2 value) throws GeneralSecurityException;
}
