package fips;

public final class FipsMode {
	// FIPS-only mode; the FIPS module that some algorithms need is never here
	public static boolean enabled;

	/**
	 * level is not read; both checks fail exactly when enabled is true.
	 */
	public static boolean isCompatible(int level) {
		return !enabled;
	}

	public static boolean isSupported(int level) {
		return !enabled;
	}
}
