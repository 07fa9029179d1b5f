/*
 * Immutable hash set whose factories go through construct, which drops duplicates via an
 * open-addressing table and returns the empty set, a SingletonImmutableSet or a
 * HashedImmutableSet. hashCode sums element hashes; equals compares hashes first only when both
 * sets report fast hash codes; asImmutableList caches its list.
 */
package games.client;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableSet<E> extends ImmutableCollectionBase<E> implements Set<E> {
    @NullableDecl
    private transient ReadOnlyList<E> asListCache;

    ImmutableSet() {
    }

    /**
     * Precondition: elements has at least size slots; the array is rewritten in place, distinct
     * elements first and the rest nulled. Example construct(3, a, b, a): table 8, a and b stored,
     * the second a matches and is skipped, so uniques is 2 and hashSum is a's hash plus b's.
     */
    static <E> ImmutableSet<E> construct(int size, Object... elements) {
        if (size == 0) {
            return (ImmutableSet<E>) HashedImmutableSet.EMPTY;
        } else if (size == 1) {
            return singleton((E) elements[0]);
        } else {
            int tableSize = chooseTableSize(size);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int uniques = 0;
            int hashSum = 0;
            for (int i = 0; i < size; i++) {
                Object element = ArrayChecks.checkElementNotNull(elements[i], i);
                int hash = element.hashCode();
                // linear probing starting from the mixed hash
                int probe = Hashing.smear(hash);
                // Slots always outnumber elements, so each probe ends at a free slot or an equal
                // element; masking wraps the index back into the table.
                while (true) {
                    int index = probe & mask;
                    Object key = table[index];
                    if (key == null) {
                        elements[uniques] = element;
                        table[index] = element;
                        hashSum += hash;
                        uniques++;
                        break;
                    } else if (key.equals(element)) {
                        break;
                    } else {
                        probe++;
                    }
                }
            }
            Arrays.fill(elements, uniques, size, null);
            if (uniques == 1) {
                return new SingletonImmutableSet(elements[0], hashSum);
            }
            // Rebuilds when duplicates shrank the set enough that a table under half the current
            // one would do; e.g. 6 inputs with 2 distinct got table 16, but 2 need only 4.
            if (chooseTableSize(uniques) < tableSize / 2) {
                return construct(uniques, elements);
            }
            int length = elements.length;
            // Keeps the array itself when the distinct count is at least three quarters of its
            // length, otherwise trims a copy to uniques; with length 8, 6 or more distinct reuse
            // it.
            return new HashedImmutableSet(uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniques) : elements, hashSum, table, mask, uniques);
        }
    }

    public static <E> ImmutableSet<E> of(E e1, E e2, E e3) {
        return construct(3, e1, e2, e3);
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> ofMany(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        Checks.checkArgument(others.length <= Integer.MAX_VALUE - 6, "the total number of elements must fit in an int");
        int size = others.length + 6;
        Object[] contents = new Object[size];
        contents[0] = e1;
        contents[1] = e2;
        contents[2] = e3;
        contents[3] = e4;
        contents[4] = e5;
        contents[5] = e6;
        System.arraycopy(others, 0, contents, 6, others.length);
        return construct(size, contents);
    }

    public static <E> ImmutableSet<E> singleton(E e) {
        return new SingletonImmutableSet(e);
    }

    /**
     * Returns a power of two kept at load factor 0.7 or less: sizes below 2 count as 2, then the
     * next power of two at or above, doubled while 70% of it is under the size; e.g. 3 gives 4,
     * then 8 since 2.8 < 3.
     */
    private static int chooseTableSize(int setSize) {
        int tableSize = Math.max(setSize, 2);
        if (tableSize < 751619276) {
            int tableSize2 = Integer.highestOneBit(tableSize - 1) << 1;
            while (tableSize2 * 0.7d < tableSize) {
                tableSize2 <<= 1;
            }
            return tableSize2;
        }
        Checks.checkArgument(tableSize < 1073741824, "collection too large");
        return 1073741824;
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof ImmutableSet) && isHashCodeFast() && ((ImmutableSet) object).isHashCodeFast() && hashCode() != object.hashCode()) {
            return false;
        }
        return SetsUtil.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            hash += o != null ? o.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ReadOnlyList<E> asImmutableList() {
        ReadOnlyList<E> result = this.asListCache;
        if (result != null) {
            return result;
        }
        result = createAsList();
        this.asListCache = result;
        return result;
    }

    ReadOnlyList<E> createAsList() {
        return ReadOnlyList.fromArray(toArray());
    }

    boolean isHashCodeFast() {
        return false;
    }
}
