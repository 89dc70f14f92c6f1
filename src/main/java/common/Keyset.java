/*
 * Keeps a list of entries; map builds a new list of the function's results, one per element, in
 * the input's order.
 */
package common;

import function.Function;

import java.util.ArrayList;
import java.util.List;

public final class Keyset {
	public List<Object> entries = new ArrayList<>();

	public static List<Object> map(List<Object> list, Function function) {
		List<Object> mapped = new ArrayList<>();
		for (Object element : list) {
			mapped.add(function.apply(element));
		}
		return mapped;
	}
}
