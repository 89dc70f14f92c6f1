package proto;

// ordinal = wire number
public enum OutputPrefix {
	/**
	 * TINK is 1, LEGACY 2, RAW 3 and CRUNCHY 4, so reordering changes the encoding.
	 */
	UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
