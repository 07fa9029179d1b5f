/*
 * Read-only list over the first size slots of an array, which it stores without copying; get, size
 * and copyInto ignore any slots past size.
 */
package games.client;

final class ArrayImmutableList<E> extends ReadOnlyList<E> {
    /**
     * Shared empty list over a zero-length array.
     */
    static final ReadOnlyList<Object> EMPTY = new ArrayImmutableList(new Object[0], 0);
    private final transient Object[] elements;
    private final transient int size;

    ArrayImmutableList(Object[] elements, int size) {
        this.elements = elements;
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
        // Returns the next free index: offset 2 with size 3 fills slots 2 to 4 and returns 5.
        return this.size + offset;
    }

    @Override
    public final E get(int i) {
        // Checked against size rather than the array length: with 8 slots and size 3, index 3 is
        // out of range.
        Preconditions.checkElementIndex(i, this.size);
        return (E) this.elements[i];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
