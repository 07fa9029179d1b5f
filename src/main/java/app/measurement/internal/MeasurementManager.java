package app.measurement.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.measurement.internal.zzhi;
import com.google.android.gms.measurement.internal.zzhj;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Front end of the measurement service: each public method builds its task and queues it on one
 * worker thread, so calls reach the service in the order they were made. A method whose task
 * carries a BundleFuture waits for the answer, at most WAIT_MILLIS.
 */
public final class MeasurementManager {
	/**
	 * Loaded by connectClient; if the module or the class cannot be had, connectClient returns
	 * null.
	 */
	static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
	static final String SERVICE_CLASS = "com.google.android.gms.measurement.internal.MeasurementServiceStandIn";
	/**
	 * Upper bound in milliseconds for every wait on a BundleFuture, onActivitySaveInstanceState
	 * included.
	 */
	static final long WAIT_MILLIS = 2000;

	/**
	 * Wall and elapsed time for the tasks.
	 */
	static class Clock {
		long currentTimeMillis() {
			return System.currentTimeMillis();
		}

		long elapsedRealtime() {
			return SystemClock.elapsedRealtime();
		}
	}

	final Clock clock = new Clock();
	private final String logTag = "FA";
	/**
	 * A single thread keeps tasks in call order; a later task never overtakes an earlier one.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(this));
	private final MeasurementBridge bridge = new MeasurementBridge(this);
	/**
	 * Volatile so a client set on one thread is seen by tasks and callers on the others.
	 */
	private volatile AppMeasurementService client;
	/**
	 * Written only by logException with disable set; nothing in this class clears it again.
	 */
	private volatile boolean measurementDisabled;

	/**
	 * With a Context the manager connects at once and sends the start parameters; origin and
	 * name go with them only when both are given.
	 */
	public MeasurementManager(Context context, String origin, String name, Bundle params) {
		// With a null Context no start task is queued, so client stays null unless set elsewhere,
		// and the tasks' checkNotNull on it throws.
		if (context != null) {
			enqueue(new InitializeMeasurementTask(this, origin, name, context, params));
		}
	}

	static AppMeasurementService getClient(MeasurementManager manager) {
		return manager.client;
	}

	/**
	 * Reads the same field as getClient.
	 */
	static AppMeasurementService getService(MeasurementManager manager) {
		return manager.client;
	}

	static void setClient(MeasurementManager manager, AppMeasurementService client) {
		manager.client = client;
	}

	static boolean isMeasurementDisabled(MeasurementManager manager) {
		return manager.measurementDisabled;
	}

	/**
	 * Logs a failed call; with disable set (a failed start) the tasks after it are skipped.
	 */
	static void logException(MeasurementManager manager, Exception e, boolean disable, boolean requireConnected) {
		if (disable) {
			manager.measurementDisabled = true;
		}
		// requireConnected only picks the message text; it does not affect the disabled flag.
		Log.w(manager.logTag, (requireConnected ? "Call to the measurement service failed" : "Measurement failed")
				+ (disable ? "; measurement disabled" : ""), e);
	}

	/**
	 * The manager argument is not read; both origin and name must be non-null.
	 */
	static boolean shouldInitialize(MeasurementManager manager, String origin, String name) {
		return origin != null && name != null;
	}

	static String getLogTag(MeasurementManager manager) {
		return manager.logTag;
	}

	/**
	 * Loads the measurement module and returns its service, or null when it cannot be had.
	 */
	AppMeasurementService connectClient(Context context, boolean preferRemote) {
		// Any failure to load or instantiate is logged and turned into null.
		try {
			return AppMeasurementStub.asInterface(DynamiteModule.load(context, MODULE_ID).instantiate(SERVICE_CLASS));
		} catch (Exception e) {
			Log.w(logTag, "Measurement module not available", e);
			return null;
		}
	}

	/**
	 * Returns at once; the task runs later on the worker, after every task submitted before it.
	 */
	void enqueue(Runnable task) {
		executor.execute(task);
	}

	/**
	 * The answer in the future, or null when none came within WAIT_MILLIS.
	 */
	static Object await(BundleFuture future, Class type) {
		// A timed-out wait yields null, so every blocking getter here can return null.
		return BundleFuture.extractBundleValue(future.awaitBundle(WAIT_MILLIS), type);
	}

	/**
	 * The lifecycle callbacks an Application registers to report its activities.
	 */
	public MeasurementBridge getBridge() {
		return bridge;
	}

	/**
	 * A null timestamp sends the time of the call.
	 */
	public void logEventData(String origin, String name, Bundle params, boolean enabled, boolean immediate, Long timestamp) {
		enqueue(new LogEventDataTask(this, timestamp, origin, name, params, enabled, immediate));
	}

	public void clearConditionalUserProperty(String name, String origin, Bundle params) {
		enqueue(new ClearConditionalUserPropertyTask(this, name, origin, params));
	}

	public void logOperation(String tag, Object value) {
		enqueue(new SendBundleTask(this, false, 5, tag, value, null, null));
	}

	public void setUserProperty(String origin, String name, Object value, boolean enabled) {
		enqueue(new SetUserPropertyTask(this, origin, name, value, enabled));
	}

	public Bundle getUserProperties(String origin, String name, boolean enabled) {
		BundleFuture future = new BundleFuture();
		enqueue(new GetUserPropertiesTask(this, origin, name, enabled, future));
		// Blocks for up to WAIT_MILLIS, and is null when the service does not answer in time.
		return (Bundle) await(future, Bundle.class);
	}

	public void setSessionParameters(Bundle params) {
		enqueue(new SetConditionalUserPropertyTask(this, params));
	}

	@SuppressWarnings("unchecked")
	public List<Bundle> getConditionalUserProperties(String name, String origin) {
		BundleFuture future = new BundleFuture();
		enqueue(new GetConditionalUserPropertiesTask(this, name, origin, future));
		// Generics are erased, so this cast checks only for a List; an element that is not a
		// Bundle fails only when read.
		return (List<Bundle>) await(future, List.class);
	}

	public void setMinimumSessionDuration(String name) {
		enqueue(new SetMinimumSessionDurationTask(this, name));
	}

	public String getAppInstanceId(String origin) {
		BundleFuture future = new BundleFuture();
		enqueue(new GetAppInstanceIdTask(this, origin, future));
		return (String) await(future, String.class);
	}

	public void beginSession(String userId) {
		enqueue(new BeginSessionTask(this, userId));
	}

	public void setConsent(Bundle consent) {
		enqueue(new SetConsentTask(this, consent));
	}

	/**
	 * Returns the default parameters that the service holds after the merge.
	 */
	public Bundle setDefaultEventParameters(Bundle params) {
		BundleFuture future = new BundleFuture();
		enqueue(new SetDefaultParamsTask(this, params, future));
		// Waits for the merge, so the defaults returned already include params.
		return (Bundle) await(future, Bundle.class);
	}

	/**
	 * True or false sets data collection; null resets the analytics data.
	 */
	public void setDataCollectionEnabled(Boolean enabled) {
		// The Boolean is passed on as given; the task tells null apart from false.
		enqueue(new SetDataCollectionEnabledTask(this, enabled));
	}

	public void setMeasurementEnabled(boolean enabled) {
		enqueue(new SetMeasurementEnabledTask(this, enabled));
	}

	public void onActivityStarted(Activity activity, String screenName, String screenClass) {
		enqueue(new SetScreenNameTask(this, activity, screenName, screenClass));
	}

	public String getCurrentScreenName() {
		BundleFuture future = new BundleFuture();
		enqueue(new GetCurrentScreenNameTask(this, future));
		return (String) await(future, String.class);
	}

	public void registerOnMeasurementEventListener(zzhj listener) {
		// A new EventListenerProxy is made on every call, in unregisterEventHandler too.
		enqueue(new RegisterOnMeasurementEventListenerTask(this, new EventListenerProxy(listener)));
	}

	public void unregisterEventHandler(zzhj listener) {
		enqueue(new UnregisterEventHandlerTask(this, new EventListenerProxy(listener)));
	}

	public void registerEventHandler(zzhi interceptor) {
		enqueue(new RegisterEventHandlerTask(this, new InterceptEventProxy(interceptor)));
	}

	/**
	 * The listener is told of each event logged while it is registered.
	 */
	public void registerBundleListener(BundleFuture listener) {
		enqueue(new SetListenerTask(this, listener));
	}

	public void unregisterBundleListener(BundleFuture listener) {
		enqueue(new RemoveListenerTask(this, listener));
	}
}
