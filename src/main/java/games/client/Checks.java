/*
 * Guards that throw at once: checkArgument throws IllegalArgumentException with the message,
 * checkNotNull throws NullPointerException and otherwise returns the reference for inline use.
 */
package games.client;

/**
 * Argument checks.
 */
final class Checks {

    private Checks() {
    }

    static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
