/*
 * Set builder that appends non-null elements into the base builder's contents and leaves duplicate
 * removal to build, which returns the shared empty set, a singleton or the result of
 * ImmutableSet.construct.
 */
package games.client;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableSetBuilder<E> extends ImmutableCollectionBuilder<E> {
    @NullableDecl
    private Object[] hashTable;

    public ImmutableSetBuilder() {
        super(4);
    }

    @Override
    public final CollectionBuilder addAll(Iterable iterable) {
        Checks.checkNotNull(iterable);
        super.addAll(iterable);
        return this;
    }

    @Override
    public final CollectionBuilder addElement(Object element) {
        Checks.checkNotNull(element);
        this.hashTable = null;
        super.append((E) element);
        return this;
    }

    public final ImmutableSet<E> build() {
        ImmutableSet<E> result;
        int elementCount = this.count;
        switch (elementCount) {
            case 0:
                return (ImmutableSet<E>) HashedImmutableSet.EMPTY;
            case 1:
                return ImmutableSet.singleton((E) contents[0]);
            default:
                result = ImmutableSet.construct(elementCount, contents);
                // construct compacted contents in place to the distinct elements, so count is cut
                // to the set's size, keeping the builder in step with its array.
                this.count = result.size();
                shared = true;
                this.hashTable = null;
                return result;
        }
    }
}
