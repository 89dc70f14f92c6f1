/*
 * Tag prefix styles; EnumTranslators maps RAW to NO_PREFIX and the others by name.
 */
package mac;

public enum Variant {
	TINK, CRUNCHY, LEGACY, NO_PREFIX
}
