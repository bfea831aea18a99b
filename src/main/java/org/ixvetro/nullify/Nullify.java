package org.ixvetro.nullify;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Stream;

public class Nullify {
	
	private Nullify() {}
	
	/**
	 * Nullify an object if below these conditions:
	 * <ul>
	 * <li>{@code object} is {@code null}.</li>
	 * <li>{@code object} is {@code CharSequence(length <= 0)}.</li>
	 * <li>{@code object} is {@code Character('\0')}.</li>
	 * <li>{@code object} is {@code Iterable(Collection, List, Set, Queue, etc...|isEmpty || Elements are all empty)}.</li>
	 * <li>{@code object} is {@code Map(isEmpty || Values are all empty)}.</li>
	 * <li>{@code object} is {@code Array(Object[], byte[], char[], short[], int[], long[], float[], double[], boolean[])}.</li>
	 * </ul>
	 * @param object
	 * @return {@code null} if {@code object} matches one of above conditions, otherwise {@code object} itself.
	 */
	@SuppressWarnings({ "UnnecessaryUnboxing", "unchecked" })
	public static <T> T of(T object) {
		if (object == null) {
			return null;	// Object is null.
		}
		
		if (object instanceof CharSequence) {
			CharSequence charSequence = (CharSequence) object;
			if (charSequence.length() > 0) {
				return object;
			} else {
				return null;	// Object is CharSequence and length <= 0.
			}
		}
		
		if (object instanceof Character) {
			Character character = (Character) object;
			if (character.charValue() != 0) {
				return object;
			} else {
				return null;	// Char is '\0'.
			}
		}
		
		if (object instanceof Iterable) {
			if (object instanceof Collection) {
				if (((Collection<Object>) object).isEmpty()) {
					return null;
				}
			}
			
			// Non-empty iterables are kept only if at least one element survives recursive
			// nullification, so ["", null] becomes null while ["", "a"] is kept; an Iterable that
			// is not a Collection and yields nothing also becomes null.
			for (Object child : (Iterable<Object>) object) {
				if (of(child) != null) {
					return object;
				}
			}
			
			return null;	// Above conditions fail.
		}
		
		if (object instanceof Map) {
			Map<Object, Object> map = (Map<Object, Object>) object;
			// Only values are checked, never keys, so {"k": ""} becomes null.
			return map.size() > 0 ? (of(map.values()) != null ? object : null) : null;
		}
		
		if (object instanceof Object[]) {
			Object[] array = (Object[]) object;
			if (array.length > 0) {
				// Elements are nullified recursively, so nested empty arrays or strings count as
				// empty.
				return Stream.of(array).allMatch(element -> of(element) == null) ? null: object;
			} else {
				return null;	// Object is array and length <= 0.
			}
		}
		
		// Primitive numeric and boolean arrays are judged by length alone, so {0} and {false} are
		// kept.
		if (object instanceof int[]) {
			int[] array = (int[]) object;
			return array.length > 0 ? object : null;
		}
		
		if (object instanceof long[]) {
			long[] array = (long[]) object;
			return array.length > 0 ? object : null;
		}
		
		if (object instanceof double[]) {
			double[] array = (double[]) object;
			return array.length > 0 ? object : null;
		}
		
		if (object instanceof float[]) {
			float[] array = (float[]) object;
			return array.length > 0 ? object : null;
		}
		
		if (object instanceof short[]) {
			short[] array = (short[]) object;
			return array.length > 0 ? object : null;
		}

		if (object instanceof byte[]) {
			byte[] array = (byte[]) object;
			return array.length > 0 ? object : null;
		}
		
		if (object instanceof boolean[]) {
			boolean[] array = (boolean[]) object;
			return array.length > 0 ? object : null;
		}
		
		// Unlike other primitive arrays, char[] elements are checked, so {'\0', '\0'} becomes
		// null.
		if (object instanceof char[]) {
			char[] array = (char[]) object;
			if (array.length > 0) {
				for (char element : array) {
					if (of(Character.valueOf(element)) != null) {
						return object;
					}
				}
			}
			
			return null;	// Above conditions fail.
		}
		
		// Other types, including 0 and Boolean.FALSE, are returned unchanged.
		return object;	// All nullify conditions are missed.
	}
	
	/**
	 * Provide default value if {@code object} is nullified by {@link Nullify#of(Object)}.
	 * @param object
	 * @param defaultValue
	 */
	public static <T> T of(T object, T defaultValue) {
		// defaultValue is returned as given, even if it would itself be nullified.
		return isNull(object) ? defaultValue : object;
	}
	
	/**
	 * Returns empty String if {@code object} is nullified by {@link Nullify#of(Object)}, otherwise returns {@code toString()} value.
	 * @param object
	 * @return toString value of given object, or empty String for nullified object.
	 */
	public static <T> String toString(T object) {
		// Null, "" and an empty collection all map to "".
		return isNull(object) ? "" : object.toString();
	}
	
	/**
	 * Checks given {@code object} is {@code null} when pass through {@link Nullify#of(Object)}.
	 * @param object
	 */
	public static <T> boolean isNull(T object) {
		return of(object) == null;
	}

	/**
	 * Checks given {@code object} is not {@code null} when pass through {@link Nullify#of(Object)}.
	 * @param object
	 */
	public static <T> boolean isNotNull(T object) {
		return !isNull(object);
	}
	
}
