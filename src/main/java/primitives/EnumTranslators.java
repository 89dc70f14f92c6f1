/*
 * Two-way lookups between proto enums and mac enums, one for hashes and one for output prefixes.
 * fromProto reads the map directly, and toProto scans it for the value. Both throw
 * GeneralSecurityException when there is no match.
 */
package primitives;

import java.security.GeneralSecurityException;
import java.util.Map;

import mac.HashType;
import mac.Variant;

import proto.HashTypeProto;
import proto.OutputPrefix;

public final class EnumTranslators {
	/**
	 * UNKNOWN_HASH is not mapped, so fromProto refuses it.
	 */
	public static final EnumTranslators hashTypes = new EnumTranslators(Map.of(HashTypeProto.SHA1, HashType.SHA1,
			HashTypeProto.SHA224, HashType.SHA224, HashTypeProto.SHA256, HashType.SHA256,
			HashTypeProto.SHA384, HashType.SHA384, HashTypeProto.SHA512, HashType.SHA512));
	/**
	 * UNKNOWN_PREFIX is not mapped, and RAW pairs with NO_PREFIX.
	 */
	public static final EnumTranslators variants = new EnumTranslators(Map.of(OutputPrefix.TINK, Variant.TINK,
			OutputPrefix.CRUNCHY, Variant.CRUNCHY, OutputPrefix.LEGACY, Variant.LEGACY,
			OutputPrefix.RAW, Variant.NO_PREFIX));
	private final Map<Object, Object> fromProto;

	private EnumTranslators(Map<Object, Object> fromProto) {
		this.fromProto = fromProto;
	}

	public Object fromProto(Object proto) throws GeneralSecurityException {
		// Checks containsKey first, so an unmapped value throws instead of returning null.
		if (!fromProto.containsKey(proto)) {
			throw new GeneralSecurityException("Unable to convert " + proto);
		}
		return fromProto.get(proto);
	}

	public Object toProto(Object value) throws GeneralSecurityException {
		// Values are unique, so at most one entry matches; == is enough because they are enum
		// constants.
		for (Map.Entry<Object, Object> entry : fromProto.entrySet()) {
			if (entry.getValue() == value) {
				return entry.getKey();
			}
		}
		throw new GeneralSecurityException("Unable to convert " + value);
	}
}
