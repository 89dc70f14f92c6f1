/*
 * copyOf returns an unmodifiable snapshot, so later edits to the source don't show and writes to
 * it throw.
 */
package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrimitiveFactory {
	public static List<Object> copyOf(List<Object> list) {
		return Collections.unmodifiableList(new ArrayList<>(list));
	}
}
