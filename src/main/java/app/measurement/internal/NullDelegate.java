package app.measurement.internal;

/**
 * Delegate with no behaviour; it ignores its constructor argument.
 */
final class NullDelegate implements Delegate {
    NullDelegate(FailedStringResult source) {
    }
}
