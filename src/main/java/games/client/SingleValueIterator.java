/*
 * Iterator that yields its one value once and then reports no more; any later call to next throws
 * NoSuchElementException, and the value may be null.
 */
package games.client;

import java.util.NoSuchElementException;

final class SingleValueIterator extends ReadOnlyIterator {
    private boolean consumed;
    private final Object value;

    SingleValueIterator(Object object) {
        this.value = object;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
