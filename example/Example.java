import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.measurement.internal.BundleFuture;
import app.measurement.internal.MeasurementManager;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: makes the clients on the application Context, drives each job once and
 * prints what comes back. Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	private static String keys(Bundle bundle) {
		return new TreeSet<>(bundle.keySet()).toString();
	}

	@Test
	public void measurement() {
		Application app = RuntimeEnvironment.getApplication();
		MeasurementManager manager = new MeasurementManager(app, "app", "main", new Bundle());
		manager.registerOnMeasurementEventListener(
				(origin, name, params, timestamp) -> System.out.println("listener got: " + origin + "/" + name + " " + keys(params)));
		BundleFuture bundleListener = new BundleFuture();
		manager.registerBundleListener(bundleListener);

		Bundle defaults = new Bundle();
		defaults.putString("channel", "beta");
		System.out.println("default parameters: " + keys(manager.setDefaultEventParameters(defaults)));
		Bundle params = new Bundle();
		params.putLong("score", 42);
		manager.logEventData("app", "level_up", params, true, false, null);
		manager.logEventData("app", "no_params", null, true, false, null);
		System.out.println("bundle listener got: " + bundleListener.awaitString(2000));
		manager.logOperation("op", "value");
		manager.clearConditionalUserProperty("old_event", "app", null);

		manager.setUserProperty("app", "favorite", "red", true);
		manager.setUserProperty("app", "level", 3L, true);
		System.out.println("user properties: " + keys(manager.getUserProperties("app", null, false)));
		System.out.println("user properties of an unknown origin: " + keys(manager.getUserProperties("nobody", null, false)));
		Bundle conditional = new Bundle();
		conditional.putString("name", "tier");
		manager.setSessionParameters(conditional);
		System.out.println("conditional properties named tier: " + manager.getConditionalUserProperties("tier", "app").size());
		manager.setMinimumSessionDuration("tier");

		String id = manager.getAppInstanceId("app");
		System.out.println("app instance id: " + id + ", again the same: " + id.equals(manager.getAppInstanceId("app")));
		manager.beginSession("user-1");
		Bundle consent = new Bundle();
		consent.putString("analytics_storage", "granted");
		manager.setConsent(consent);

		manager.setDataCollectionEnabled(false);
		manager.logEventData("app", "dropped_while_off", null, true, false, null);
		manager.setDataCollectionEnabled(true);
		manager.setMeasurementEnabled(true);
		manager.setDataCollectionEnabled(null);
		System.out.println("app instance id after reset is new: " + !id.equals(manager.getAppInstanceId("app")));

		System.out.println("screen before any: " + manager.getCurrentScreenName());
		manager.onActivityStarted(null, "Home", "HomeActivity");
		System.out.println("current screen: " + manager.getCurrentScreenName());

		app.registerActivityLifecycleCallbacks(manager.getBridge());
		Bundle saved = new Bundle();
		Robolectric.buildActivity(Activity.class).setup().pause().saveInstanceState(saved).stop().destroy();
		System.out.println("saved state keys: " + keys(saved));
		manager.onActivityStarted(null, "Settings", "SettingsActivity");
		Robolectric.buildActivity(Activity.class).create(saved);
		System.out.println("screen after recreate: " + manager.getCurrentScreenName());
		app.unregisterActivityLifecycleCallbacks(manager.getBridge());
	}
}
