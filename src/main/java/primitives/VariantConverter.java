/*
 * Typed front for EnumTranslators.variants: RAW maps to NO_PREFIX and back, TINK, LEGACY and
 * CRUNCHY keep their names, and UNKNOWN_PREFIX throws GeneralSecurityException.
 */
package primitives;

import java.security.GeneralSecurityException;

import mac.Variant;

import proto.OutputPrefix;

public final class VariantConverter {
	public static Variant toVariant(OutputPrefix outputPrefix) throws GeneralSecurityException {
		return (Variant) EnumTranslators.variants.fromProto(outputPrefix);
	}

	public static OutputPrefix toOutputPrefix(Variant variant) throws GeneralSecurityException {
		return (OutputPrefix) EnumTranslators.variants.toProto(variant);
	}
}
