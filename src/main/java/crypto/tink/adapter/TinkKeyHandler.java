/*
 * Converts AES-CMAC and HMAC keys and parameters between their protobuf forms and in-memory key
 * objects, and turns keys into MAC primitives. One class answers many callback interfaces. Each
 * instance carries a fixed variant number, and each interface method switches on it, so an object
 * serves only the branches its number selects. A number with no case of its own falls to the
 * default branch: the HMAC path for parsing and serialization, and the registry path for building
 * primitives. Keys and parameters travel as KeyData or ProtoSerialization records holding a type
 * URL, serialized proto bytes and an output prefix type. The parse and serialize methods read and
 * write those records in matching ways.
 */
package crypto.tink.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import api.KeyObject;
import api.Preconditions;
import api.Primitive;

import builder.KeyBuilder;

import com.google.crypto.tink.shaded.protobuf.MessageBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Keyset;
import common.PrimitiveFactory;

import consumer.TypedConsumer;

import errors.Errors;

import fips.FipsMode;

import function.Function;

import handle.ConfigBuilder;
import handle.KeyHandle;

import hmac.HmacKeyBuilder;

import image.ImageDecodingException;

import info.KeyInfo;

import internal.KeyParser;
import internal.KeyRegistry;
import internal.KeySerializer;
import internal.KeyTypeManager;
import internal.OutputPrefixes;
import internal.ParametersParser;
import internal.ParametersSerializer;
import internal.ProtoKeyHolder;
import internal.ProtoSerialization;
import internal.ProviderLocator;
import internal.Serialization;
import internal.SerializedKey;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import key.Key;

import keystore.KeyStoreConfig;

import kms.KeyAccessor;
import kms.KmsClient;

import mac.AesCmacKey;
import mac.AesCmacKeyWrapper;
import mac.HashType;
import mac.HmacKey;
import mac.HmacKeyWrapper;
import mac.Variant;

import primitives.EnumTranslators;
import primitives.MacFactory;
import primitives.PrimitiveRegistrar;
import primitives.VariantConverter;

import proto.AesCmacKeyFormatProto;
import proto.AesCmacKeyProto;
import proto.AesCmacParamsProto;
import proto.HashTypeProto;
import proto.HmacKeyFormatProto;
import proto.HmacKeyProto;
import proto.HmacParamsProto;
import proto.KeyDataBuilder;
import proto.KeyDataProto;
import proto.KeyMaterialType;
import proto.OutputPrefix;

import secret.KeyMaterial;
import secret.SecretBytes;

import store.KeyEntry;

import subtle.MacPrimitive;

import util.DecodeFailureException;
import util.Entry;

import wrapper.PrimitiveSet;

/**
 * The variant is the only instance state, so results depend only on it and the arguments. Branches
 * mix across methods: an instance built with 14 parses AES-CMAC keys, because 14 is a case in
 * parseKey. The same instance serializes HMAC parameters, because serializeParameters has no case
 * 14.
 */
public final class TinkKeyHandler
		implements TypedConsumer,
				KeyTypeManager,
				KeySerializer,
				ParametersParser,
				ParametersSerializer,
				KeyParser,
				Function,
				KeyAccessor {
	// selects which of the behaviours below this instance provides
	public final int variant;

	/**
	 * The config is not read. The variant is fixed at 26, which in apply returns the argument cast
	 * to KeyHandle; no other switch has a case 26, so every other method runs its default branch.
	 */
	public TinkKeyHandler(ConfigBuilder config) {
		variant = 26;
	}

	/**
	 * A DecodeFailureException is rethrown with both lengths in the message, for example data of
	 * 100 bytes with inputLength 80 gives "(data.length = 100, input length = 80)". An IOException
	 * is wrapped without extra text. The failure message reads data.length, so data must be
	 * non-null on that path.
	 */
	public static Bitmap decodeImage(byte[] data, int inputLength) throws ImageDecodingException {
		try {
			return Key.decodeBitmap(data, inputLength);
		} catch (DecodeFailureException exception) {
			throw new ImageDecodingException(
					"Could not decode image data with BitmapFactory. (data.length = "
							+ data.length + ", input length = "
							+ inputLength + ")", exception);
		} catch (IOException exception) {
			throw new ImageDecodingException(exception);
		}
	}

	/**
	 * Always throws. The message is the prefix followed by the object's string form, for example
	 * prefix "bad: " with object 7 gives "bad: 7", and a null object appends "null".
	 */
	public static void throwIllegalState(Object object, String prefix) {
		throw new IllegalStateException(new StringBuilder(prefix).append(object).toString());
	}

	public static void throwIllegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}

	/**
	 * Builds the client with KeyBuilder from the Android context and key store config. Nothing is
	 * caught here, so any declared exception from construction reaches the caller.
	 */
	@Override
	public KmsClient create(Context context, KeyStoreConfig config)
			throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
			NoSuchProviderException, UnrecoverableKeyException, CertificateException {
		return new KeyBuilder(context, config);
	}

	/**
	 * The cast also requires a KeyEntry and throws ClassCastException otherwise. The getClass
	 * result is discarded, so the only effect is an exception when the entry or its value is null.
	 */
	@Override
	public void accept(Object object) {
		// null check
		((KeyEntry) object).value.getClass();
	}

	@Override
	public Object apply(Object object) {
		switch(variant) {
				case 0:
					// The session is prepared before its store entries are read and mapped.
					Session session = (Session) object;
					session.prepare();
					// Each entry is mapped by a new variant-22 handler, whose apply returns
					// Entry.value. The copy therefore holds the entries' values, not the Entry
					// objects.
					return PrimitiveFactory.copyOf(Keyset.map(session.store.entries, new TinkKeyHandler(22)));
				case 20:
					// Yields only the simple name of the primary's runtime class, for example
					// "MacPrimitive" for a primary of that class.
					return ((PrimitiveSet) object).getPrimary().getClass().getSimpleName();
				case 22:
					return ((Entry) object).value;
				case 24:
					return ((KeyInfo) object).name;
				case 25:
					return ((KeyInfo) object).value;
				// Case 26 and the default both return the argument cast to KeyHandle. The cast
				// passes null through and throws ClassCastException for any other type.
				case 26:
					return (KeyHandle) object;
				default:
					return (KeyHandle) object;
		}
	}

	@Override
	public Key parseKey(Serialization serialization) throws GeneralSecurityException {
		// Every branch needs a ProtoSerialization; other Serialization types fail this cast.
		ProtoSerialization protoSerialization = (ProtoSerialization) serialization;
		switch(variant) {
				case 14:
					AesCmacKeyProto aesCmacKeyProto;
					// The type URL must match exactly; any other URL reaches throwIllegalArgument.
					if (protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
						try {
							aesCmacKeyProto = AesCmacKeyProto.parseFrom(protoSerialization.value,
									ExtensionRegistryLite.getEmptyRegistry());
							// This GeneralSecurityException is not caught by the catch below,
							// which takes only InvalidProtocolBufferException and
							// IllegalArgumentException. A nonzero version therefore reaches the
							// caller unchanged.
							if (aesCmacKeyProto.getVersion() != 0) {
								throw new GeneralSecurityException("Only version 0 keys are accepted");
							} else {
								KeyBuilder parametersBuilder = AesCmacKey.builder();
								// The key size comes from the length of the stored key bytes, so a
								// 32-byte key value gives key size 32 whatever else the proto
								// says.
								parametersBuilder.setKeySize(aesCmacKeyProto.getKeyValue().size());
								parametersBuilder.setTagSize(aesCmacKeyProto.getParams().getTagSize());
								// The serialization's output prefix type becomes the parameters'
								// variant, and below, its idRequirement is carried into the key.
								parametersBuilder.option = VariantConverter.toVariant(protoSerialization.outputPrefixType);
								AesCmacKey parameters = parametersBuilder.buildParameters();
								KeyBuilder keyBuilder = new KeyBuilder(16, false);
								keyBuilder.params = parameters;
								byte[] bytes = aesCmacKeyProto.getKeyValue().toByteArray();
								// The key bytes are copied out of the proto into SecretBytes
								// before the key is built.
								SecretBytes secretBytes = SecretBytes.copyFrom(bytes);
								keyBuilder.material = new KeyMaterial(0, secretBytes);
								keyBuilder.option = protoSerialization.idRequirement;
								return keyBuilder.buildAesCmacKey();
							}
						} catch (InvalidProtocolBufferException | IllegalArgumentException exception) {
							// Malformed proto bytes, or sizes the builders reject with
							// IllegalArgumentException, are reported through Preconditions.fail.
							// The null that follows is returned if that call returns.
							Preconditions.fail("Parsing AesCmacKey failed");
						}
						return null;
					} else {
						// throwIllegalArgument always throws, so the return null after it is never
						// reached.
						throwIllegalArgument(
								"Wrong type URL in call to AesCmacProtoSerialization.parseKey");
						return null;
					}
				default:
					// Every variant except 14 takes this HMAC path, which also reads the hash
					// type.
					if (protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
						HmacKeyProto hmacKeyProto;
						try {
							hmacKeyProto = HmacKeyProto.parseFrom(protoSerialization.value,
									ExtensionRegistryLite.getEmptyRegistry());
							if (hmacKeyProto.getVersion() != 0) {
								throw new GeneralSecurityException("Only version 0 keys are accepted");
							} else {
								HmacKeyBuilder parametersBuilder = HmacKey.builder();
								parametersBuilder.keySize = hmacKeyProto.getKeyValue().size();
								parametersBuilder.tagSize = hmacKeyProto.getParams().getTagSize();
								// The HMAC path translates the hash type and the output prefix
								// through EnumTranslators, while the AES-CMAC path uses
								// VariantConverter for the prefix.
								parametersBuilder.hashType = (HashType) EnumTranslators.hashTypes.fromProto(hmacKeyProto.getParams().getHash());
								parametersBuilder.variant = (Variant) EnumTranslators.variants.fromProto(protoSerialization.outputPrefixType);
								HmacKey hmacKey = parametersBuilder.build();
								KeyBuilder keyBuilder = new KeyBuilder(18, false);
								keyBuilder.params = hmacKey;
								byte[] bytes = hmacKeyProto.getKeyValue().toByteArray();
								SecretBytes secretBytes = SecretBytes.copyFrom(bytes);
								keyBuilder.material = new KeyMaterial(0, secretBytes);
								keyBuilder.option = protoSerialization.idRequirement;
								return keyBuilder.buildHmacKey();
							}
						} catch (InvalidProtocolBufferException | IllegalArgumentException exception) {
							Preconditions.fail("Parsing HmacKey failed");
						}
						return null;
					} else {
						throwIllegalArgument("Wrong type URL in call to HmacProtoSerialization.parseKey");
						return null;
					}
		}
	}

	@Override
	public SerializedKey serializeParameters(KeyObject parameters) throws GeneralSecurityException {
		switch(variant) {
				// Variant 11 writes AES-CMAC parameters; every other variant writes HMAC
				// parameters.
				case 11:
					AesCmacKey aesCmacParameters = (AesCmacKey) parameters;
					KeyDataBuilder keyData = KeyDataProto.newBuilder();
					String typeUrl = "type.googleapis.com/google.crypto.tink.AesCmacKey";
					keyData.setTypeUrl(typeUrl);
					MessageBuilder format = AesCmacKeyFormatProto.newBuilder();
					MessageBuilder paramsBuilder = AesCmacParamsProto.newBuilder();
					int tagSize = aesCmacParameters.tagSize;
					// Protobuf-lite's copyOnWrite gives the builder its own copy of the message
					// before a direct setter mutates it. Without it, a setter could alter a
					// message an earlier build already returned. Each setter call below is paired
					// with one for that reason.
					paramsBuilder.copyOnWrite();
					AesCmacParamsProto.setTagSize((AesCmacParamsProto) paramsBuilder.instance, tagSize);
					AesCmacParamsProto params = (AesCmacParamsProto) paramsBuilder.build();
					format.copyOnWrite();
					AesCmacKeyFormatProto.setParams((AesCmacKeyFormatProto) format.instance, params);
					int keySize = aesCmacParameters.keySize;
					format.copyOnWrite();
					AesCmacKeyFormatProto.setKeySize((AesCmacKeyFormatProto) format.instance, keySize);
					AesCmacKeyFormatProto aesCmacKeyFormatProto = (AesCmacKeyFormatProto) format
							.build();
					// Only the format is serialized: tag size inside params plus key size. No key
					// bytes are stored, so this record describes parameters, not a key.
					ByteString serialized = aesCmacKeyFormatProto.toByteString();

					keyData.setValue(serialized);
					// The variant maps back to an output prefix type, the inverse of what
					// parseParameters case 12 reads.
					OutputPrefix outputPrefix = VariantConverter.toOutputPrefix(aesCmacParameters.variant);
					keyData.setOutputPrefixType(outputPrefix);
					KeyDataProto keyDataProto = (KeyDataProto) keyData.build();
					return SerializedKey.create(keyDataProto);
				default:
					// The HMAC format also records the hash type; the default branch of
					// parseParameters reads it back.
					HmacKey hmacParameters = (HmacKey) parameters;
					keyData = KeyDataProto.newBuilder();
					typeUrl = "type.googleapis.com/google.crypto.tink.HmacKey";
					keyData.setTypeUrl(typeUrl);
					format = HmacKeyFormatProto.newBuilder();
					paramsBuilder = HmacParamsProto.newBuilder();
					tagSize = hmacParameters.tagSize;
					paramsBuilder.copyOnWrite();
					HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
					HashTypeProto hashType = (HashTypeProto) EnumTranslators.hashTypes.toProto(hmacParameters.hashType);
					paramsBuilder.copyOnWrite();
					HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hashType);
					HmacParamsProto hmacParams = (HmacParamsProto) paramsBuilder.build();
					format.copyOnWrite();
					HmacKeyFormatProto.setParams((HmacKeyFormatProto) format.instance, hmacParams);
					keySize = hmacParameters.keySize;
					format.copyOnWrite();
					HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) format.instance, keySize);
					HmacKeyFormatProto hmacKeyFormatProto = (HmacKeyFormatProto) format.build();
					serialized = hmacKeyFormatProto.toByteString();
					keyData.setValue(serialized);
					outputPrefix = (OutputPrefix) EnumTranslators.variants.toProto(hmacParameters.variant);

					keyData.setOutputPrefixType(outputPrefix);
					keyDataProto = (KeyDataProto) keyData.build();
					return SerializedKey.create(keyDataProto);
		}
	}

	@Override
	public KeyObject parseParameters(SerializedKey serializedKey) throws GeneralSecurityException {
		switch(variant) {
				// Variant 12 reads AES-CMAC parameters; every other variant reads HMAC parameters.
				case 12:
				{
					KeyDataProto keyData = (KeyDataProto) serializedKey.template;
					AesCmacKey parameters;
					if (keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
						AesCmacKeyFormatProto format;
						try {
							format = AesCmacKeyFormatProto.parseFrom(keyData.getValue(),
									ExtensionRegistryLite.getEmptyRegistry());
						} catch (InvalidProtocolBufferException exception) {
							// Malformed format bytes become a GeneralSecurityException that keeps
							// the protobuf error as its cause.
							throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", exception);
						}
						KeyBuilder parametersBuilder = AesCmacKey.builder();
						parametersBuilder.setKeySize(format.getKeySize());
						parametersBuilder.setTagSize(format.getParams().getTagSize());
						parametersBuilder.option = VariantConverter.toVariant(keyData.getOutputPrefixType());
						parameters = parametersBuilder.buildParameters();
					} else {
						// An unexpected URL is reported through Errors.illegalState with the URL.
						// If that returns, null is returned.
						Errors.illegalState(keyData.getTypeUrl(),
								"Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ");
						parameters = null;
					}
					return parameters;
				}
				default:
				{
					KeyDataProto keyData = (KeyDataProto) serializedKey.template;
					HmacKey parameters;
					if (keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
						HmacKeyFormatProto format;
						try {
							format = HmacKeyFormatProto.parseFrom(keyData.getValue(),
									ExtensionRegistryLite.getEmptyRegistry());
						} catch (InvalidProtocolBufferException exception) {
							throw new GeneralSecurityException("Parsing HmacParameters failed: ", exception);
						}
						// Only the HMAC branch checks the format version, for example version 1
						// fails with "Parsing HmacParameters failed: unknown Version 1".
						if (format.getVersion() != 0) {
							throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version "
									+ format.getVersion());
						}
						HmacKeyBuilder parametersBuilder = HmacKey.builder();
						parametersBuilder.keySize = format.getKeySize();
						parametersBuilder.tagSize = format.getParams().getTagSize();
						parametersBuilder.hashType = (HashType) EnumTranslators.hashTypes.fromProto(format.getParams().getHash());
						// The output prefix type of the KeyData, not of the format, decides the
						// variant.
						parametersBuilder.variant = (Variant) EnumTranslators.variants.fromProto(keyData.getOutputPrefixType());
						parameters = parametersBuilder.build();
					} else {
						Errors.illegalState(keyData.getTypeUrl(),
								"Wrong type URL in call to HmacProtoSerialization.parseParameters: ");
						parameters = null;
					}
					return parameters;
				}
		}
	}

	@Override
	public ProtoSerialization serializeKey(Key key) throws GeneralSecurityException {
		switch(variant) {
				case 2:
					// Variant 2 needs a ProtoKeyHolder and returns its stored serialization as is,
					// after verify.
					ProtoSerialization protoSerialization = ((ProtoKeyHolder) key).serialization;
					ProtoKeyHolder.verify(protoSerialization);
					return protoSerialization;
				case 13:
					// Variant 13 serializes AES-CMAC keys; every other variant, except 2,
					// serializes HMAC keys.
					AesCmacKeyWrapper wrapper = (AesCmacKeyWrapper) key;
					MessageBuilder keyProtoBuilder = AesCmacKeyProto.newBuilder();
					AesCmacKey aesCmacKey = wrapper.parameters;
					MessageBuilder paramsBuilder = AesCmacParamsProto.newBuilder();
					int tagSize = aesCmacKey.tagSize;
					paramsBuilder.copyOnWrite();
					AesCmacParamsProto.setTagSize((AesCmacParamsProto) paramsBuilder.instance, tagSize);
					AesCmacParamsProto aesCmacParams = (AesCmacParamsProto) paramsBuilder.build();
					keyProtoBuilder.copyOnWrite();
					AesCmacKeyProto.setParams((AesCmacKeyProto) keyProtoBuilder.instance, aesCmacParams);

					// The secret bytes are copied to an array, and ByteString.copyFrom copies the
					// whole array again, from offset 0 for its full length.
					byte[] keyValue = ((SecretBytes) wrapper.material.value).toByteArray();
					ByteString keyBytes = ByteString.copyFrom(keyValue, 0, keyValue.length);
					keyProtoBuilder.copyOnWrite();
					AesCmacKeyProto.setKeyValue((AesCmacKeyProto) keyProtoBuilder.instance, keyBytes);
					// The version field is never set, so it stays at its default of 0, which
					// parseKey accepts.
					AesCmacKeyProto keyProto = (AesCmacKeyProto) keyProtoBuilder.build();
					ByteString serialized = keyProto.toByteString();
					OutputPrefix outputPrefix = VariantConverter.toOutputPrefix(wrapper.parameters.variant);
					// The material type is SYMMETRIC, and the key's idRequirement is passed
					// through so parseKey can restore it.
					KeyMaterialType material = KeyMaterialType.SYMMETRIC;
					return ProtoSerialization.create(
							"type.googleapis.com/google.crypto.tink.AesCmacKey", serialized, material, outputPrefix,
							wrapper.idRequirement);
				default:
					HmacKeyWrapper hmacWrapper = (HmacKeyWrapper) key;
					MessageBuilder hmacKeyProtoBuilder = HmacKeyProto.newBuilder();
					HmacKey hmacKey = hmacWrapper.parameters;
					paramsBuilder = HmacParamsProto.newBuilder();
					tagSize = hmacKey.tagSize;
					paramsBuilder.copyOnWrite();
					HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);

					// The hash type is translated to its proto enum before it is set on the
					// params.
					HashTypeProto hashType = (HashTypeProto) EnumTranslators.hashTypes.toProto(hmacKey.hashType);
					paramsBuilder.copyOnWrite();
					HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hashType);
					HmacParamsProto hmacParams = (HmacParamsProto) paramsBuilder.build();
					hmacKeyProtoBuilder.copyOnWrite();
					HmacKeyProto.setParams((HmacKeyProto) hmacKeyProtoBuilder.instance, hmacParams);
					keyValue = ((SecretBytes) hmacWrapper.material.value).toByteArray();
					keyBytes = ByteString.copyFrom(keyValue, 0, keyValue.length);
					hmacKeyProtoBuilder.copyOnWrite();
					HmacKeyProto.setKeyValue((HmacKeyProto) hmacKeyProtoBuilder.instance, keyBytes);

					HmacKeyProto hmacKeyProto = (HmacKeyProto) hmacKeyProtoBuilder.build();
					serialized = hmacKeyProto.toByteString();
					outputPrefix = (OutputPrefix) EnumTranslators.variants.toProto(
							hmacWrapper.parameters.variant);

					material = KeyMaterialType.SYMMETRIC;
					return ProtoSerialization.create(
							"type.googleapis.com/google.crypto.tink.HmacKey", serialized, material, outputPrefix,
							hmacWrapper.idRequirement);
		}
	}

	@Override
	public Object constructPrimitive(Key key) throws GeneralSecurityException {
		switch(variant) {
				case 5:
					AesCmacKeyWrapper wrapper = (AesCmacKeyWrapper) key;
					// Only 32-byte AES-CMAC keys pass; a 16-byte key goes to the failure below.
					if (wrapper.parameters.keySize == 32) {
						if (FipsMode.isCompatible(1)) {
							// If a provider is found, a provider-backed MAC is tried first. If
							// creating it throws, or no provider is found, the wrapper-only
							// MacFactory is built instead.
							Provider provider = ProviderLocator.find();
							if (provider != null) {
								try {
									return MacFactory.create(wrapper, provider);
								} catch (GeneralSecurityException generalSecurityException) {
									// fall back to the default implementation below
								}
							}
							return new MacFactory(wrapper);
						} else {
							Preconditions.fail("Cannot use AES-CMAC in FIPS-mode.");
							return null;
						}
					} else {
						Preconditions.fail("AesCmacKey size wrong, must be 32 bytes");
						return null;
					}
				// Variant 6 has the same 32-byte rule but no FIPS gate or provider lookup. It
				// returns null when the size check fails and Preconditions.fail returns.
				case 6:
					MacPrimitive macPrimitive = null;
					wrapper = (AesCmacKeyWrapper) key;
					if (wrapper.parameters.keySize == 32) {
						macPrimitive = new MacPrimitive(wrapper);
					} else {
						Preconditions.fail("AesCmacKey size wrong, must be 32 bytes");
					}
					return macPrimitive;
				case 7:
					HmacKeyWrapper hmacWrapper = (HmacKeyWrapper) key;
					// The factory is built before the FIPS check and dropped when
					// FipsMode.isSupported(2) is false.
					MacFactory macFactory = new MacFactory(hmacWrapper);
					if (!FipsMode.isSupported(2)) {
						Preconditions.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
						macFactory = null;
					}
					return macFactory;
				case 8:
					hmacWrapper = (HmacKeyWrapper) key;
					// Variant 8 builds an HMAC primitive with no size or FIPS check.
					return new MacPrimitive(hmacWrapper);
				default:
					ProtoSerialization protoSerialization = ((ProtoKeyHolder) key).serialization;
					ProtoKeyHolder.verify(protoSerialization);
					Integer id = protoSerialization.idRequirement;
					// The primitive comes from the registry entry for the Primitive class and this
					// type URL, parsed from the serialization's value bytes.
					Primitive primitive = (Primitive) KeyRegistry.instance.lookup(Primitive.class, protoSerialization.typeUrl).parse(protoSerialization.value);
					// The prefix is chosen by the output prefix type's ordinal: 1 uses the tink
					// prefix of the id, 2 and 4 use the legacy prefix of the id, and 3 uses the
					// empty prefix. Any other ordinal fails.
					int i = protoSerialization.outputPrefixType.ordinal();
					byte[] prefix;
					if (i != 1) {
						if (i != 2) {
							if (i == 3) {
								prefix = OutputPrefixes.empty.toByteArray();
							} else {
								if (i != 4) {
									Preconditions.fail("unknown output prefix type");
									return null;
								}
								prefix = OutputPrefixes.legacy(id).toByteArray();
							}
						} else {
							prefix = OutputPrefixes.legacy(id).toByteArray();
						}
					} else {
						prefix = OutputPrefixes.tink(id).toByteArray();
					}
					// The parsed primitive is paired with the chosen prefix bytes.
					return new PrimitiveRegistrar(primitive, prefix);
		}
	}

	/**
	 * Sets any variant, for example the 22 that apply case 0 uses to pull values out of entries.
	 */
	public TinkKeyHandler(int variant) {
		this.variant = variant;
	}
}
