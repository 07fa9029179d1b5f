/*
 * Thread factory that delegates creation to Executors.defaultThreadFactory and renames every
 * thread it makes to ScionFrontendApi, so all of them share that one name.
 */
package app.measurement.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {

	private final ThreadFactory defaultFactory;

	NamedThreadFactory(MeasurementManager manager) {
		defaultFactory = Executors.defaultThreadFactory();
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		Thread thread = defaultFactory.newThread(runnable);
		thread.setName("ScionFrontendApi");
		return thread;
	}
}
