/*
 * Bounds checks that throw IndexOutOfBoundsException naming the index and bounds, and otherwise
 * return the index, so a caller can check and use it in one expression.
 */
package games.client;

/**
 * Index checks of the lists.
 */
final class Preconditions {

    private Preconditions() {
    }

    static Object identity(Object object) {
        return object;
    }

    /**
     * An index of an element: 0 to size - 1.
     */
    static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " is not in [0, " + size + ")");
        }
        return index;
    }

    /**
     * A position between elements: 0 to size.
     */
    static int checkPositionIndex(int index, int size) {
        // This differs from checkElementIndex only at size: with size 3, position 3 passes here
        // while index 3 fails there.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("position " + index + " is not in [0, " + size + "]");
        }
        return index;
    }

    static void checkPositionIndexes(int start, int end, int size) {
        // Empty ranges, where start equals end, pass.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") is not in [0, " + size + "]");
        }
    }
}
