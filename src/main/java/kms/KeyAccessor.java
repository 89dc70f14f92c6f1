/*
 * Factory for a KmsClient from an Android Context and a KeyStoreConfig, the same pair KeyBuilder's
 * constructor takes.
 */
package kms;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

import keystore.KeyStoreConfig;

public interface KeyAccessor {
	KmsClient create(Context context, KeyStoreConfig config) throws IOException, GeneralSecurityException;
}
