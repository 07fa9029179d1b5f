package games.client;

/**
 * Element checks of the arrays the collections are built from.
 */
final class ArrayChecks {

    private ArrayChecks() {
    }

    /**
     * Returns the element so the check can sit inside an assignment.
     */
    static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
