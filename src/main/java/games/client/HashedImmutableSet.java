/*
 * Immutable set that keeps its members in an ordered elements array for iteration and copying,
 * plus a separate open-addressed table for lookups. contains probes only the table, while
 * iteration, copyInto and the list view read the first size slots of the elements array. The hash
 * code is supplied at construction and returned as is.
 */
package games.client;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class HashedImmutableSet<E> extends ImmutableSet<E> {
    /**
     * Empty set with a null table, so contains returns false straight away.
     */
    static final HashedImmutableSet<Object> EMPTY = new HashedImmutableSet(new Object[0], 0, null, 0, 0);
    private final transient Object[] elements;
    /**
     * Precomputed set hash that hashCode returns directly, which is why isHashCodeFast reports
     * true.
     */
    private final transient int hash;
    /**
     * Bit mask that is ANDed with every probe position to keep it inside the table.
     */
    private final transient int mask;
    private final transient int size;
    private final transient Object[] table;

    HashedImmutableSet(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hash = hash;
        this.size = size;
    }

    @Override
    final int internalEnd() {
        return this.size;
    }

    @Override
    final int internalStart() {
        return 0;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    final int copyInto(Object[] array, int offset) {
        System.arraycopy(this.elements, 0, array, offset, this.size);
        return this.size + offset;
    }

    @Override
    public final boolean contains(@NullableDecl Object obj) {
        Object[] table = this.table;
        if (obj != null && table != null) {
            int smear = Hashing.smear(obj.hashCode());
            // Linear probing through the hash table until an empty slot or a match.
            while (true) {
                // Positions wrap at the end of the table: with mask 7 and a smeared hash of 13,
                // probing visits 5, 6 and 7, then 8 & 7 = 0.
                int index = smear & this.mask;
                Object candidate = table[index];
                // An empty slot ends the probe, so a member must sit in an unbroken run of filled
                // slots that starts at its home slot.
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
                smear = index + 1;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public final ReadOnlyIterator<E> listIterator() {
        return (ReadOnlyIterator) asImmutableList().iterator();
    }

    @Override
    final boolean isHashCodeFast() {
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    final ReadOnlyList<E> createAsList() {
        return ReadOnlyList.fromArrayPrefix(this.elements, this.size);
    }
}
