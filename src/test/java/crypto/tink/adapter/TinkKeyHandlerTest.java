/*
 * Unit tests that drive TinkKeyHandler, one numeric variant per behaviour, with hex-encoded key
 * protos. They cover key and parameter round trips, refusal messages, MAC tags with and without a
 * provider, tag prefixes, FIPS refusal, and apply and accept on plain holders.
 */
package crypto.tink.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import api.Primitive;

import com.google.protobuf.ByteString;

import fips.FipsMode;

import info.KeyInfo;

import internal.ProtoKeyHolder;
import internal.ProtoSerialization;
import internal.SerializedKey;

import java.security.GeneralSecurityException;
import java.security.Security;
import java.util.HexFormat;
import java.util.List;

import key.Key;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import proto.KeyDataProto;
import proto.KeyMaterialType;
import proto.OutputPrefix;

import store.KeyEntry;

import util.Entry;

import wrapper.PrimitiveSet;

public class TinkKeyHandlerTest {
	/**
	 * These are the same type URLs that KeyRegistry maps to handler variants.
	 */
	static final String HMAC = "type.googleapis.com/google.crypto.tink.HmacKey";
	static final String CMAC = "type.googleapis.com/google.crypto.tink.AesCmacKey";
	// key protos of RFC 4493's AES-CMAC key and an HMAC-SHA256 key, and their tags of no data
	static final String CMAC_KEY = "1220603deb1015ca71be2b73aef0857d77811f352c073b6108d72d9810a30914dff41a020810";
	static final String HMAC_KEY = "1204080310201a044a656665";
	static final String CMAC_TAG = "028962f61b7bf89efc6b551f4667d983";
	static final String HMAC_TAG = "923598ca6d64af2a5dba79dcd021a8a0fe5c5f557519adaaf0ad532d4506dd30";

	static String hex(byte[] bytes) {
		return HexFormat.of().formatHex(bytes);
	}

	/**
	 * Parses the hex to bytes first; every test key is SYMMETRIC.
	 */
	static ProtoSerialization serialization(String typeUrl, String hex, OutputPrefix prefix, Integer id) {
		byte[] bytes = HexFormat.of().parseHex(hex);
		return ProtoSerialization.create(typeUrl, ByteString.copyFrom(bytes), KeyMaterialType.SYMMETRIC, prefix, id);
	}

	/**
	 * Uses RAW with a null id, the pairing that ProtoKeyHolder.verify requires.
	 */
	static Key parse(int variant, String typeUrl, String hex) throws GeneralSecurityException {
		return new TinkKeyHandler(variant).parseKey(serialization(typeUrl, hex, OutputPrefix.RAW, null));
	}

	/**
	 * Tags an empty input, so the results compare directly with the tag constants.
	 */
	static String mac(int variant, Key key) throws GeneralSecurityException {
		return hex(((Primitive) new TinkKeyHandler(variant).constructPrimitive(key)).computeMac(new byte[0]));
	}

	static String error(ThrowingRunnable call) {
		return assertThrows(GeneralSecurityException.class, call).getMessage();
	}

	@Test
	public void keysRoundTripInTinkWireFormat() throws Exception {
		// Parses with variant 14 and reserializes with 13; the bytes, the TINK prefix and id 42
		// must survive unchanged.
		ProtoSerialization cmac = new TinkKeyHandler(13).serializeKey(
				new TinkKeyHandler(14).parseKey(serialization(CMAC, CMAC_KEY, OutputPrefix.TINK, 42)));
		// HMAC goes through variant 1 in both directions and keeps RAW.
		ProtoSerialization hmac = new TinkKeyHandler(1).serializeKey(parse(1, HMAC, HMAC_KEY));
		assertEquals(List.of(CMAC_KEY, OutputPrefix.TINK, 42, HMAC, HMAC_KEY, OutputPrefix.RAW),
				List.of(hex(cmac.value.toByteArray()), cmac.outputPrefixType, cmac.idRequirement, hmac.typeUrl,
						hex(hmac.value.toByteArray()), hmac.outputPrefixType));
	}

	@Test
	public void badKeysAreRefused() {
		// A CMAC URL given to the HMAC parser is an IllegalArgumentException, not a
		// GeneralSecurityException.
		assertEquals("Wrong type URL in call to HmacProtoSerialization.parseKey",
				assertThrows(IllegalArgumentException.class, () -> parse(1, CMAC, "")).getMessage());
		// Messages are compared exactly, so rewording them in the handler breaks these checks.
		assertEquals("Only version 0 keys are accepted", error(() -> parse(14, CMAC, "0801")));
		assertEquals("Parsing HmacKey failed", error(() -> parse(1, HMAC, "ffff")));
	}

	/**
	 * Fills the three KeyDataProto fields directly; the prefix may be null, as in the wrong-URL
	 * check.
	 */
	static SerializedKey template(String typeUrl, String hex, OutputPrefix prefix) {
		KeyDataProto template = new KeyDataProto();
		template.set(1, typeUrl);
		template.set(2, serialization(typeUrl, hex, prefix, null).value);
		template.set(3, prefix);
		return SerializedKey.create(template);
	}

	/**
	 * Parses parameters with one variant and serializes them with another; the URL, bytes and
	 * prefix must come back identical.
	 */
	static void assertRoundTrip(int parser, int serializer, String typeUrl, String hex, OutputPrefix prefix)
			throws GeneralSecurityException {
		KeyDataProto template = (KeyDataProto) new TinkKeyHandler(serializer).serializeParameters(
				new TinkKeyHandler(parser).parseParameters(template(typeUrl, hex, prefix))).template;
		assertEquals(List.of(typeUrl, hex, prefix),
				List.of(template.getTypeUrl(), hex(template.getValue().toByteArray()), template.getOutputPrefixType()));
	}

	@Test
	public void parametersRoundTrip() throws Exception {
		// CMAC uses parser 12 and serializer 11 with CRUNCHY; HMAC uses 1 for both with RAW.
		assertRoundTrip(12, 11, CMAC, "08201202080c", OutputPrefix.CRUNCHY);
		assertRoundTrip(1, 1, HMAC, "0a04080410201040", OutputPrefix.RAW);
	}

	@Test
	public void badParametersAreRefused() {
		// A wrong URL here is an IllegalStateException whose message ends with the URL.
		assertEquals("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + HMAC, assertThrows(
				IllegalStateException.class, () -> new TinkKeyHandler(12).parseParameters(template(HMAC, "", null)))
				.getMessage());
		assertEquals("Parsing HmacParameters failed: unknown Version 1",
				error(() -> new TinkKeyHandler(1).parseParameters(template(HMAC, "1801", OutputPrefix.RAW))));
		// The message ends right after the colon, with nothing appended.
		assertEquals("Parsing AesCmacParameters failed: ",
				error(() -> new TinkKeyHandler(12).parseParameters(template(CMAC, "0a05", OutputPrefix.RAW))));
		// UNKNOWN_PREFIX must be refused, and only the exception type is checked.
		error(() -> new TinkKeyHandler(12).parseParameters(template(CMAC, "", OutputPrefix.UNKNOWN_PREFIX)));
	}

	@Test
	public void aesCmacMacsWithAndWithoutAProvider() throws Exception {
		Key key = parse(14, CMAC, CMAC_KEY);
		// Variants 5 and 6 must both give the expected tag before a BouncyCastle provider is
		// registered.
		assertEquals(List.of(CMAC_TAG, CMAC_TAG), List.of(mac(5, key), mac(6, key)));
		// With BouncyCastle registered, variant 5 must still produce the same tag.
		Security.addProvider(new BouncyCastleProvider());
		assertEquals(CMAC_TAG, mac(5, key));
		// Removes it again so other tests see the original provider list.
		Security.removeProvider("BC");
	}

	@Test
	public void hmacMacsThroughEachBranch() throws Exception {
		// The second key is edited so that its tag is cut to the first 16 bytes, as the expected
		// value shows.
		assertEquals(List.of(HMAC_TAG, HMAC_TAG.substring(0, 32)),
				List.of(mac(7, parse(1, HMAC, HMAC_KEY)), mac(8, parse(1, HMAC, HMAC_KEY.replace("1020", "1010")))));
	}

	/**
	 * MACs HMAC_KEY through a ProtoKeyHolder, so variant 1 sees the raw serialization with the
	 * chosen prefix and id.
	 */
	static String prefixedMac(String typeUrl, OutputPrefix prefix, Integer id) throws GeneralSecurityException {
		ProtoKeyHolder key = new ProtoKeyHolder();
		key.serialization = serialization(typeUrl, HMAC_KEY, prefix, id);
		return mac(1, key);
	}

	@Test
	public void defaultBranchPrefixesTheTag() throws Exception {
		// TINK with id 7 prepends 01 and the id as four big-endian bytes, CRUNCHY prepends 00 and
		// the id, and RAW adds nothing.
		assertEquals(List.of("0100000007" + HMAC_TAG, "0000000007" + HMAC_TAG, HMAC_TAG),
				List.of(prefixedMac(HMAC, OutputPrefix.TINK, 7), prefixedMac(HMAC, OutputPrefix.CRUNCHY, 7),
						prefixedMac(HMAC, OutputPrefix.RAW, null)));
		// An unknown URL gets KeyRegistry's error.
		assertEquals("No key manager for x", error(() -> prefixedMac("x", OutputPrefix.RAW, null)));
		// TINK without an id must be refused.
		error(() -> prefixedMac(HMAC, OutputPrefix.TINK, null));
	}

	@Test
	public void primitivesRefuseSmallKeysAndFipsMode() throws Exception {
		// Replaces the start of CMAC_KEY so that variant 6 sees a key of the wrong size, per the
		// message.
		Key small = parse(14, CMAC, "1210" + CMAC_KEY.substring(36));
		assertEquals("AesCmacKey size wrong, must be 32 bytes", error(() -> mac(6, small)));
		// FipsMode.enabled is static and shared, so it is reset right after the check.
		FipsMode.enabled = true;
		assertEquals("Cannot use AES-CMAC in FIPS-mode.", error(() -> mac(5, parse(14, CMAC, CMAC_KEY))));
		FipsMode.enabled = false;
	}

	@Test
	public void applyAndAcceptFollowTheVariant() throws Exception {
		Session session = new Session();
		// A fresh Session gives an empty list, and its store must exist afterwards because the
		// next lines add to it.
		assertEquals(List.of(), new TinkKeyHandler(0).apply(session));
		Entry entry = new Entry();
		entry.value = "a";
		session.store.entries.add(entry);
		List<?> values = (List<?>) new TinkKeyHandler(0).apply(session);
		// The returned list is unmodifiable.
		assertThrows(UnsupportedOperationException.class, () -> values.clear());
		KeyInfo info = new KeyInfo();
		info.name = "name";
		info.value = 3;
		Object primitive = new TinkKeyHandler(8).constructPrimitive(parse(1, HMAC, HMAC_KEY));
		// Per the expected list, variant 20 on a PrimitiveSet gives MacPrimitive, 24 gives the
		// KeyInfo name and 25 its value.
		assertEquals(List.of(List.of("a"), "MacPrimitive", "name", 3), List.of(values, new TinkKeyHandler(20).apply(
				new PrimitiveSet(primitive)), new TinkKeyHandler(24).apply(info), new TinkKeyHandler(25).apply(info)));
		// Variant 26 rejects a String with ClassCastException.
		assertThrows(ClassCastException.class, () -> new TinkKeyHandler(26).apply("no handle"));
		// accept with variant 3 on an empty KeyEntry throws NullPointerException.
		assertThrows(NullPointerException.class, () -> new TinkKeyHandler(3).accept(new KeyEntry()));
	}
}
