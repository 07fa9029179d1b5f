package app.measurement.internal;

/**
 * Process-wide delegate handed out by ServiceLocator.
 */
public interface Delegate {
}
