package proto;

// ordinal = wire number
public enum HashTypeProto {
	/**
	 * SHA384 is 2 and SHA256 is 3, so reordering changes the encoding.
	 */
	UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224
}
