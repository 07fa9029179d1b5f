/*
 * Checks the project's immutable collections against the java.util contracts. ImmutableSet drops
 * duplicates, keeps the order in which elements first appear, and equals any Set with the same
 * elements in either direction. ReadOnlyList equals and hashes like any List and supports nested
 * subLists and list iterators. Nulls are refused when a collection is made, and each mutator tried
 * here throws UnsupportedOperationException. ImmutableSetBuilder is checked to hand out sets that
 * later additions leave unchanged.
 */
package games.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;

public class ImmutableCollectionsTest {

	@Test
	public void setsDropDuplicatesAndBehaveAsJavaUtilSets() {
		// "a" is given twice, so the size is 2, and asImmutableList below yields the first-seen
		// order "a", "b".
		ImmutableSet<String> set = ImmutableSet.of("a", "b", "a");
		assertEquals(2, set.size());
		assertEquals(new HashSet<>(List.of("a", "b")), set);
		assertEquals(set, new HashSet<>(List.of("b", "a")));
		// The hash must match HashSet's, the sum of the element hashes, for equality with
		// java.util sets to stay consistent.
		assertEquals(new HashSet<>(List.of("a", "b")).hashCode(), set.hashCode());
		assertTrue(set.contains("b"));
		assertFalse(set.contains("c"));
		assertFalse(set.contains(null));
		assertEquals(List.of("a", "b"), set.asImmutableList());
		// Repeated calls return the very same list object.
		assertSame(set.asImmutableList(), set.asImmutableList());

		// Nine arguments with 1 and 2 repeated leave seven elements, still in first-seen order.
		ImmutableSet<Integer> many = ImmutableSet.ofMany(1, 2, 3, 4, 5, 6, 7, 1, 2);
		assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), new ArrayList<>(many));
		for (int i = 1; i <= 7; i++) {
			assertTrue(many.contains(i));
		}
		assertNotEquals(many, ImmutableSet.ofMany(1, 2, 3, 4, 5, 6, 8));
		assertEquals(Set.of("x"), ImmutableSet.of("x", "x", "x"));
		assertEquals(Set.of("x"), ImmutableSet.singleton("x"));
		assertEquals("[x]", ImmutableSet.singleton("x").toString());
		// setEquals is true only against another Set, so a List with the same elements gives
		// false, just as Set.equals does.
		assertTrue(SetsUtil.setEquals(set, Set.of("a", "b")));
		assertFalse(SetsUtil.setEquals(set, List.of("a", "b")));
	}

	@Test
	public void nullsAreRefusedAndMutatorsThrow() {
		// A null anywhere among the arguments fails the whole creation.
		assertThrows(NullPointerException.class, () -> ImmutableSet.of("a", null, "b"));
		assertThrows(NullPointerException.class, () -> ImmutableSet.singleton(null));
		assertThrows(NullPointerException.class, () -> ReadOnlyList.singleton(null));
		assertThrows(NullPointerException.class, () -> new ImmutableSetBuilder<String>().addElement(null));
		ImmutableSet<String> set = ImmutableSet.of("a", "b", "c");
		assertThrows(UnsupportedOperationException.class, () -> set.add("d"));
		assertThrows(UnsupportedOperationException.class, () -> set.remove("a"));
		// The set's iterator is read-only as well.
		assertThrows(UnsupportedOperationException.class, () -> set.iterator().remove());
		List<String> list = set.asImmutableList();
		assertThrows(UnsupportedOperationException.class, () -> list.set(0, "x"));
		assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
		// The list view's listIterator refuses add too.
		assertThrows(UnsupportedOperationException.class, () -> list.listIterator().add("x"));
	}

	@Test
	public void builderKeepsEarlierSetsUnchanged() {
		ImmutableSetBuilder<String> builder = new ImmutableSetBuilder<>();
		// An empty builder builds an empty set.
		assertEquals(Set.of(), builder.build());
		builder.addElement("a");
		assertEquals(Set.of("a"), builder.build());
		// The second "a" is dropped, so first holds three elements.
		builder.addAll(List.of("b", "a", "c"));
		ImmutableSet<String> first = builder.build();
		assertEquals(Set.of("a", "b", "c"), first);
		// These additions bring the builder to eight elements, and first still holding only a, b,
		// c afterwards shows that build returns a snapshot rather than a view of the builder.
		for (String more : List.of("d", "e", "f", "g", "h")) {
			builder.addElement(more);
		}
		ImmutableSet<String> second = builder.build();
		assertEquals(Set.of("a", "b", "c"), first);
		assertEquals(Set.of("a", "b", "c", "d", "e", "f", "g", "h"), second);
		// Insertion order survives the growth from three to eight elements.
		assertEquals(List.of("a", "b", "c", "d", "e", "f", "g", "h"), second.asImmutableList());
	}

	@Test
	public void readOnlyListsBehaveAsJavaUtilLists() {
		List<Integer> source = List.of(1, 2, 3, 2, 5, 6);
		// Six elements, with 2 at indexes 1 and 3, which the indexOf and lastIndexOf checks rely
		// on.
		ReadOnlyList<Integer> list = ReadOnlyList.fromArray(source.toArray());
		assertEquals(source, list);
		assertEquals(new LinkedList<>(source), list);
		assertEquals(list, new ArrayList<>(source));
		assertEquals(list, new LinkedList<>(source));
		// Lists that differ only in length are unequal, whether shorter or longer.
		assertNotEquals(list, new LinkedList<>(List.of(1, 2, 3, 2, 5)));
		assertNotEquals(list, List.of(1, 2, 3, 2, 5, 6, 7));
		// The hash must follow the List formula for equality with java.util lists to hold.
		assertEquals(source.hashCode(), list.hashCode());
		assertEquals(1, list.indexOf(2));
		assertEquals(3, list.lastIndexOf(2));
		// indexOf(null) gives -1 rather than throwing, although nulls can't be stored.
		assertEquals(-1, list.indexOf(null));

		// subList(1, 5) is [2, 3, 2, 5], and its subList(1, 3) is [3, 2], which is indexes 2 and 3
		// of the original. The value 1 sits at original index 0, outside this window, so
		// indexOf(1) is -1. get(2) is past the window's end even though the backing list has that
		// index.
		List<Integer> sub = list.subList(1, 5).subList(1, 3);
		assertEquals(List.of(3, 2), sub);
		assertEquals(-1, sub.indexOf(1));
		assertThrows(IndexOutOfBoundsException.class, () -> sub.get(2));
		// A start greater than the end throws IndexOutOfBoundsException.
		assertThrows(IndexOutOfBoundsException.class, () -> list.subList(4, 2));
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(6));
		// A full-range subList returns the list itself.
		assertSame(list, list.subList(0, 6));
		assertTrue(list.subList(3, 3).isEmpty());

		// Starting at 5 puts the cursor before the last element, 6. After next() the cursor is at
		// the end, previousIndex is 5, and two previous() calls walk back through 6 and then 5.
		ListIterator<Integer> iterator = list.listIterator(5);
		assertEquals(Integer.valueOf(6), iterator.next());
		assertFalse(iterator.hasNext());
		assertThrows(NoSuchElementException.class, iterator::next);
		assertEquals(5, iterator.previousIndex());
		assertEquals(Integer.valueOf(6), iterator.previous());
		assertEquals(Integer.valueOf(5), iterator.previous());
		// A start index of 7 is past size 6 and is rejected.
		assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(7));

		assertEquals(List.of("x"), ReadOnlyList.singleton("x"));
		assertEquals(List.of(), ReadOnlyList.empty());
		assertFalse(ReadOnlyList.empty().listIterator().hasNext());
		// Copying through the Collection constructor keeps all six elements in order.
		assertEquals(Arrays.asList(1, 2, 3, 2, 5, 6), new ArrayList<>(list));
	}
}
