/*
 * Immutable set of exactly one element; iteration, copying and the list view are all built from
 * that element, and its hash is cached lazily.
 */
package games.client;

import java.util.Iterator;

final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    private final transient E element;
    private transient int hash;

    /**
     * Passes the element through Checks.checkNotNull; the second constructor takes a precomputed
     * hash and skips that check.
     */
    SingletonImmutableSet(E e) {
        this.element = Checks.checkNotNull(e);
    }

    SingletonImmutableSet(E e, int hash) {
        this.element = e;
        this.hash = hash;
    }

    @Override
    final int copyInto(Object[] array, int offset) {
        array[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final ReadOnlyIterator<E> listIterator() {
        return new SingleValueIterator(this.element);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument gives false, since equals is called on the held element.
        return this.element.equals(obj);
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so an element whose hashCode is 0 is rehashed
        // on every call and isHashCodeFast stays false.
        int i = this.hash;
        if (i != 0) {
            return i;
        }
        i = this.element.hashCode();
        this.hash = i;
        return i;
    }

    @Override
    final boolean isHashCodeFast() {
        return this.hash != 0;
    }

    @Override
    final ReadOnlyList<E> createAsList() {
        return ReadOnlyList.singleton(this.element);
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
