/*
 * Holds one Delegate for the whole process, starting as a NullDelegate and read through
 * getInstance; the field is volatile, so a read on any thread sees the latest assignment.
 */
package app.measurement.internal;

public final class ServiceLocator {

	private static final Delegate DEFAULT_DELEGATE = new NullDelegate();
	private static volatile Delegate delegate;

	static {
		delegate = DEFAULT_DELEGATE;
	}

	public static Delegate getInstance() {
		return delegate;
	}
}
