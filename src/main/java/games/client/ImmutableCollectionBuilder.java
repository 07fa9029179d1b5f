package games.client;

import java.util.Arrays;

/**
 * Array-backed builder. Once a built collection shares contents, the next append copies it first.
 */
abstract class ImmutableCollectionBuilder<E> extends CollectionBuilder<E> {
    Object[] contents;
    int count;
    boolean shared;

    ImmutableCollectionBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    final void append(E element) {
        if (this.count == this.contents.length) {
            // Growth doubles the capacity, or goes to 1 when it is 0: 4 becomes 8, 0 becomes 1.
            this.contents = Arrays.copyOf(this.contents, Math.max(this.count * 2, this.count + 1));
        } else if (this.shared) {
            this.contents = this.contents.clone();
        }
        // Either copy above, or none, leaves contents unshared.
        this.shared = false;
        this.contents[this.count++] = element;
    }
}
