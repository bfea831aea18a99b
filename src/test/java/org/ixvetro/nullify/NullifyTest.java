/*
 * Unit tests fix what Nullify treats as empty: of must return null for empty values, including
 * containers whose contents are all empty, and return the very same object otherwise. The default
 * overload, toString, isNull and isNotNull are checked against the same emptiness.
 */
package org.ixvetro.nullify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class NullifyTest {
	
	// The first object is nullified, the second comes back as the same object.
	private static void assertNullAndKept(Object empty, Object kept) {
		assertNull(Nullify.of(empty));
		// assertSame checks identity, so a Nullify that returned a copy of a kept value would
		// fail.
		assertSame(kept, Nullify.of(kept));
	}
	
	@Test
	public void ofNullifiesEmptyAndKeepsOthers() {
		// The map's only value is a list of an empty string and an empty int array, so every leaf
		// is empty and the whole map must nullify.
		assertNullAndKept(Collections.singletonMap("k", Arrays.asList("", new int[0])), Collections.singletonMap("k", "v"));
	}
	
	@Test
	public void ofWithDefaultReplacesEmpty() {
		assertEquals("d", Nullify.of("", "d"));
		assertEquals("a", Nullify.of("a", "d"));
	}
	
	@Test
	public void toStringGivesEmptyStringForEmpty() {
		assertEquals("", Nullify.toString(null));
		assertEquals("", Nullify.toString(Collections.emptyList()));
		assertEquals("[a]", Nullify.toString(Arrays.asList("a")));
	}
	
	@Test
	public void isNullAndIsNotNull() {
		assertTrue(Nullify.isNull(new Object[0]));
		assertFalse(Nullify.isNotNull(new Object[0]));
		assertFalse(Nullify.isNull("a"));
		assertTrue(Nullify.isNotNull("a"));
	}
	
	@Test
	public void charSequenceAndCharacter() {
		assertNullAndKept("", "a");
		assertNullAndKept('\0', Character.valueOf('a'));
	}
	
	@Test
	public void iterablesAndMaps() {
		assertNullAndKept(Collections.emptyList(), Arrays.asList("", "a"));
		assertNull(Nullify.of(Arrays.asList("", null)));
		// A lambda gives an Iterable that is not a Collection.
		Iterable<Object> none = Collections::emptyIterator;
		assertNull(Nullify.of(none));
		assertNullAndKept(Collections.emptyMap(), Collections.singletonMap("k", "v"));
		assertNull(Nullify.of(Collections.singletonMap("k", "")));
	}
	
	@Test
	public void arrays() {
		assertNullAndKept(new Object[0], new Object[] {"a"});
		assertNull(Nullify.of(new Object[] {new String[0], ""}));
		// A zero element still counts as content in these primitive arrays, so only zero length
		// nullifies.
		assertNullAndKept(new int[0], new int[] {0});
		assertNullAndKept(new long[0], new long[] {0});
		assertNullAndKept(new double[0], new double[] {0});
		assertNullAndKept(new float[0], new float[] {0});
		assertNullAndKept(new short[0], new short[] {0});
		assertNullAndKept(new byte[0], new byte[] {0});
		assertNullAndKept(new boolean[0], new boolean[] {false});
		// char arrays differ: '\0' counts as empty, so all '\0' nullifies.
		assertNullAndKept(new char[] {'\0', '\0'}, new char[] {'\0', 'a'});
	}
	
	@Test
	public void otherTypesAreUnchanged() {
		// Zero and false are values, not emptiness.
		Integer zero = 0;
		assertSame(zero, Nullify.of(zero));
		assertSame(Boolean.FALSE, Nullify.of(Boolean.FALSE));
	}
	
}
