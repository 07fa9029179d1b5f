/*
 * Turns every activity lifecycle callback into a task on the manager's single worker thread, so
 * the service sees the callbacks in the order the platform delivers them. Every callback except
 * onActivitySaveInstanceState returns once its task is queued; that one blocks the calling thread
 * until the queued task answers or the wait runs out.
 */
package app.measurement.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Reports each activity lifecycle callback to the measurement service.
 */
public final class MeasurementBridge implements Application.ActivityLifecycleCallbacks {
	/**
	 * Shared with the tasks, which reach the manager and its client through bridge.manager.
	 */
	final MeasurementManager manager;

	MeasurementBridge(MeasurementManager manager) {
		this.manager = manager;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		manager.enqueue(new OnActivityCreatedTask(this, savedInstanceState, activity));
	}

	@Override
	public void onActivityStarted(Activity activity) {
		manager.enqueue(new OnActivityStartedTask(this, activity));
	}

	@Override
	public void onActivityResumed(Activity activity) {
		manager.enqueue(new OnActivityResumedTask(this, activity));
	}

	@Override
	public void onActivityPaused(Activity activity) {
		manager.enqueue(new OnActivityPausedTask(this, activity));
	}

	@Override
	public void onActivityStopped(Activity activity) {
		manager.enqueue(new OnActivityStoppedTask(this, activity));
	}

	/**
	 * Waits at most WAIT_MILLIS for the service's state and puts it into outState.
	 */
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		BundleFuture future = new BundleFuture();
		manager.enqueue(new OnActivitySavedStateTask(this, activity, future));
		// Null when nothing arrives within WAIT_MILLIS (2000 ms); outState is then left unchanged.
		Bundle state = (Bundle) MeasurementManager.await(future, Bundle.class);
		if (state != null) {
			outState.putAll(state);
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		manager.enqueue(new OnActivityDestroyedTask(this, activity));
	}
}
