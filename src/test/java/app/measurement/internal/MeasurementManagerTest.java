/*
 * Robolectric tests that drive a MeasurementManager connected to MeasurementServiceStandIn, whose
 * lastCalls keeps the arguments of each service method, keyed by method name. Manager calls are
 * enqueued as tasks, so each check first drains the queue by enqueueing a latch countdown and
 * waiting for it. DynamiteModule versions are changed only inside try blocks and set back to local
 * 0 and remote 1 in finally, so that other tests connect as usual.
 */
package app.measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.measurement.internal.MeasurementServiceStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeasurementManagerTest {
	/**
	 * connect assigns manager and service before each test; events collects each event as its name
	 * followed by its parameter keys, for example "win[score]".
	 */
	private MeasurementManager manager;
	private MeasurementServiceStandIn service;
	private final List<String> events = new ArrayList<>();

	private static MeasurementManager start() {
		Bundle params = new Bundle();
		params.putString("p", "v");
		return new MeasurementManager(RuntimeEnvironment.getApplication(), "app", "main", params);
	}

	/**
	 * The tests use this as a barrier for the work enqueued before it, and the test fails if the
	 * countdown has not run within five seconds.
	 */
	private static void drain(MeasurementManager manager) throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		manager.enqueue(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}

	/**
	 * Draining first makes the recorded arguments reflect the calls made before this one.
	 */
	private Object[] last(String method) throws InterruptedException {
		drain(manager);
		return service.lastCalls.get(method);
	}

	private void logEvent(String name, Bundle params) throws InterruptedException {
		manager.logEventData("app", name, params, true, false, null);
		drain(manager);
	}

	@Before
	public void connect() throws InterruptedException {
		manager = start();
		drain(manager);
		// The cast requires the binder behind the connection to be the MeasurementServiceStandIn
		// object itself, so that its recorded calls can be read directly.
		service = (MeasurementServiceStandIn) MeasurementManager.getService(manager).asBinder();
		manager.registerOnMeasurementEventListener((origin, name, params, timestamp) -> events.add(name + new ArrayList<>(params.keySet())));
	}

	/**
	 * This reconnects with the given versions and returns the second argument of "initialize";
	 * finally restores the defaults even if the connection or the lookup throws.
	 */
	private MeasurementParams startWithVersions(int local, int remote) throws InterruptedException {
		DynamiteModule.setLocalVersion(MeasurementManager.MODULE_ID, local);
		DynamiteModule.setRemoteVersion(MeasurementManager.MODULE_ID, remote);
		try {
			connect();
			return (MeasurementParams) last("initialize")[1];
		} finally {
			DynamiteModule.setLocalVersion(MeasurementManager.MODULE_ID, 0);
			DynamiteModule.setRemoteVersion(MeasurementManager.MODULE_ID, 1);
		}
	}

	@Test
	public void startSendsTheInitialParameters() throws InterruptedException {
		MeasurementParams sent = (MeasurementParams) last("initialize")[1];
		// The version is the constant 61000; with local version 0 and remote version 1,
		// dynamiteVersion is 1 and localNewer is false.
		assertEquals(61000L, sent.version);
		assertEquals(1L, sent.dynamiteVersion);
		assertFalse(sent.localNewer);
		assertEquals("FA", sent.tag);
		assertEquals("app", sent.origin);
		assertEquals("main", sent.name);
		assertEquals("v", sent.params.getString("p"));
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), sent.extra);
		// With local 5 and remote 3, the higher local version is sent as 5, and localNewer becomes
		// true.
		sent = startWithVersions(5, 3);
		assertEquals(5L, sent.dynamiteVersion);
		assertTrue(sent.localNewer);
	}

	@Test
	public void withoutServiceEachTaskFailsAloneAndReleasesItsWaiter() throws InterruptedException {
		// A remote version of 0 leaves the manager without a service, and getClient returns null.
		DynamiteModule.setRemoteVersion(MeasurementManager.MODULE_ID, 0);
		try {
			MeasurementManager offline = start();
			drain(offline);
			assertNull(MeasurementManager.getClient(offline));
			long begin = System.nanoTime();
			assertNull(offline.getAppInstanceId("app"));
			assertNull(offline.getCurrentScreenName());
			// Both queries must return null in under half of WAIT_MILLIS, so a task without a
			// service fails at once instead of waiting out the full time.
			assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - begin) < MeasurementManager.WAIT_MILLIS / 2);
			// A missing service does not disable measurement; only a failed start does, as the
			// next test shows.
			assertFalse(MeasurementManager.isMeasurementDisabled(offline));
		} finally {
			DynamiteModule.setRemoteVersion(MeasurementManager.MODULE_ID, 1);
		}
	}

	@Test
	public void failedStartDisablesTheTasksAfterIt() throws InterruptedException {
		Bundle params = new Bundle();
		// A parcelable whose writeToParcel throws makes the initial parameters impossible to
		// write, so the start fails.
		params.putParcelable("bad", new parcel.ParcelableBase() {
			@Override
			public void writeToParcel(Parcel parcel, int flags) {
				throw new IllegalStateException("unwritable");
			}
		});
		MeasurementManager failed = new MeasurementManager(RuntimeEnvironment.getApplication(), "app", "main", params);
		assertNull(failed.getUserProperties("app", null, false));
		// After the failed start, later tasks such as getUserProperties return null, and the
		// manager is marked disabled.
		assertTrue(MeasurementManager.isMeasurementDisabled(failed));
	}

	@Test
	public void logsEvents() throws InterruptedException {
		Bundle params = new Bundle();
		params.putLong("score", 3);
		manager.logEventData("app", "win", params, true, true, 1000L);
		// The explicit timestamp 1000 reaches the service as the sixth argument of logEventData.
		assertEquals(1000L, last("logEventData")[5]);
		assertEquals(List.of("win[score]"), events);
		manager.logOperation("op", "value");
		// Besides the name and value, the service receives a leading 5 and two trailing nulls.
		assertEquals(java.util.Arrays.asList(5, "op", "value", null, null), java.util.Arrays.asList(last("logOperation")));
	}

	@Test
	public void userPropertiesAreReadBackPerOrigin() throws InterruptedException {
		manager.setUserProperty("app", "level", 7L, true);
		manager.setUserProperty("other", "level", 9L, true);
		// Properties are kept per origin: "app" reads 7 and not the 9 set for "other".
		assertEquals(7L, manager.getUserProperties("app", null, false).getLong("level"));
		assertTrue(manager.getUserProperties("none", null, false).isEmpty());
		// A non-null second argument that matches no property gives an empty bundle, not null.
		assertTrue(manager.getUserProperties("app", "tea", false).isEmpty());
	}

	@Test
	public void conditionalPropertiesAreSetReadAndCleared() throws InterruptedException {
		// setSessionParameters is what stores the conditional properties named tier and vip_tier.
		for (String name : new String[] { "tier", "vip_tier" }) {
			Bundle property = new Bundle();
			property.putString("name", name);
			manager.setSessionParameters(property);
		}
		assertEquals("tier", manager.getConditionalUserProperties("tier", "app").get(0).getString("name"));
		// A name that matches no property gives an empty list, not null.
		assertTrue(manager.getConditionalUserProperties("other", "app").isEmpty());
		manager.clearConditionalUserProperty("vip_tier", "app", null);
		// A null name lists every property left for the origin; after vip_tier is cleared, only
		// tier remains.
		List<Bundle> left = manager.getConditionalUserProperties(null, "app");
		assertEquals(1, left.size());
		assertEquals("tier", left.get(0).getString("name"));
		manager.setMinimumSessionDuration("tier");
		assertEquals("tier", last("setMinimumSessionDuration")[0]);
	}

	@Test
	public void appInstanceIdStaysUntilReset() throws InterruptedException {
		String id = manager.getAppInstanceId("app");
		assertNotNull(id);
		// The id stays the same across calls until setDataCollectionEnabled(null) resets it.
		assertEquals(id, manager.getAppInstanceId("app"));
		manager.setDataCollectionEnabled(null);
		assertNotEquals(id, manager.getAppInstanceId("app"));
		manager.beginSession("user");
		assertEquals("user", last("beginSession")[0]);
	}

	@Test
	public void consentAndDefaultParameters() throws InterruptedException {
		Bundle consent = new Bundle();
		consent.putString("ad_storage", "denied");
		manager.setConsent(consent);
		assertEquals("denied", ((Bundle) last("setConsent")[0]).getString("ad_storage"));
		Bundle defaults = new Bundle();
		defaults.putString("channel", "beta");
		// setDefaultEventParameters returns the defaults it set, and a later event logged with
		// null params arrives carrying their channel key.
		assertEquals("beta", manager.setDefaultEventParameters(defaults).getString("channel"));
		logEvent("open", null);
		assertEquals(List.of("open[channel]"), events);
	}

	@Test
	public void switchesStopAndRestartDelivery() throws InterruptedException {
		// Events logged while data collection or measurement is off are dropped; "kept" is logged
		// between the two switches and is the only event that gets through.
		manager.setDataCollectionEnabled(false);
		logEvent("lost", null);
		manager.setDataCollectionEnabled(true);
		logEvent("kept", null);
		manager.setMeasurementEnabled(false);
		logEvent("lost", null);
		assertEquals(List.of("kept[]"), events);
		assertEquals(false, last("setMeasurementEnabled")[0]);
	}

	@Test
	public void currentScreenNameFollowsTheScreenSet() throws InterruptedException {
		assertNull(manager.getCurrentScreenName());
		// The screen name passed to onActivityStarted becomes the current screen; before any
		// screen is set, it is null.
		manager.onActivityStarted(null, "Home", "HomeActivity");
		assertEquals("Home", manager.getCurrentScreenName());
	}

	@Test
	public void listenersGetTheEventsLoggedWhileRegistered() throws InterruptedException {
		List<String> intercepted = new ArrayList<>();
		// The event handler, the bundle listener and the listener from connect each get the same
		// logged event.
		manager.registerEventHandler((origin, name, params, timestamp) -> intercepted.add(name));
		BundleFuture listener = new BundleFuture();
		manager.registerBundleListener(listener);
		logEvent("first", null);
		assertEquals("first", listener.awaitString(1));
		assertEquals(List.of("first"), intercepted);

		BundleFuture removed = new BundleFuture();
		manager.registerBundleListener(removed);
		// A bundle listener removed before the event never receives it, so awaitBundle(1) returns
		// null.
		manager.unregisterBundleListener(removed);
		logEvent("second", null);
		assertEquals(List.of("first", "second"), intercepted);
		assertEquals(List.of("first[]", "second[]"), events);
		assertNull(removed.awaitBundle(1));
	}

	@Test
	public void unregisteringTheListenerStopsItsEvents() throws InterruptedException {
		List<String> seen = new ArrayList<>();
		// The listener is registered through registerOnMeasurementEventListener, and
		// unregisterEventHandler removes it, so only "first" reaches it.
		com.google.android.gms.measurement.internal.zzhj listener = (origin, name, params, timestamp) -> seen.add(name);
		manager.registerOnMeasurementEventListener(listener);
		logEvent("first", null);
		manager.unregisterEventHandler(listener);
		logEvent("second", null);
		assertEquals(List.of("first"), seen);
	}

	@Test
	public void bridgeReportsTheLifecycleAndRestoresTheScreen() throws InterruptedException {
		// With the bridge registered for lifecycle callbacks, each callback reaches the service
		// with the activity as its first argument.
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(manager.getBridge());
		manager.onActivityStarted(null, "Home", "HomeActivity");
		ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
		Bundle saved = new Bundle();
		// The saved bundle captures the instance state that the bridge writes while the screen is
		// "Home".
		controller.pause().saveInstanceState(saved).stop().destroy();
		for (String call : new String[] { "onActivityCreated", "onActivityStarted", "onActivityResumed",
				"onActivityPaused", "onActivitySaveInstanceState", "onActivityStopped", "onActivityDestroyed" }) {
			assertSame(call, controller.get(), last(call)[0]);
		}
		manager.onActivityStarted(null, "Other", "OtherActivity");
		// After the screen has changed to "Other", creating an activity from the saved state
		// brings back "Home".
		Robolectric.buildActivity(Activity.class).create(saved);
		assertEquals("Home", manager.getCurrentScreenName());
		// Unregistering stops the bridge from reporting the lifecycle of later activities in this
		// application.
		RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(manager.getBridge());
	}
}
