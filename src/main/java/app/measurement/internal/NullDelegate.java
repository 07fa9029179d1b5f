package app.measurement.internal;

/**
 * Delegate with no behaviour.
 */
final class NullDelegate implements Delegate {
    NullDelegate() {
    }
}
