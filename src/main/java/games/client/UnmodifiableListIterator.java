/*
 * Base for list iterators whose subclasses supply navigation and indexes; add, set and the
 * inherited remove are final, so no subclass can allow changes.
 */
package games.client;

import java.util.ListIterator;

/**
 * List iterator whose add and set always throw.
 */
public abstract class UnmodifiableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {

    UnmodifiableListIterator() {
    }

    @Override
    @Deprecated
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }
}
