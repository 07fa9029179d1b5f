/*
 * Base for iterators whose subclasses supply hasNext and next; remove is final, so no subclass can
 * allow removal.
 */
package games.client;

import java.util.Iterator;

/**
 * Iterator whose remove always throws.
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    ReadOnlyIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
