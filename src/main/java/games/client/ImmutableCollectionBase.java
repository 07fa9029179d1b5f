package games.client;

import java.util.AbstractCollection;

/**
 * Base of the immutable collections: iteration goes through listIterator, and a collection backed by
 * an array may expose the range of it that it uses.
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {

    ImmutableCollectionBase() {
    }

    public abstract ReadOnlyIterator<E> listIterator();

    public abstract ReadOnlyList<E> asImmutableList();

    /**
     * Writes the elements from offset on and returns the index after the last one written.
     */
    abstract int copyInto(Object[] array, int offset);

    /**
     * The backing array, or null when the collection has none.
     */
    Object[] internalArray() {
        return null;
    }

    /**
     * Meaningful only when internalArray is not null; subclasses that return an array override
     * both bounds, which give a half-open range [start, end).
     */
    int internalStart() {
        throw new UnsupportedOperationException();
    }

    int internalEnd() {
        throw new UnsupportedOperationException();
    }
}
