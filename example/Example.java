/*
 * Runs the measurement front end and the games clients under Robolectric and prints what each call
 * returns. The measurement test builds one MeasurementManager on the test Application and
 * registers listeners before anything else. It then drives events, user properties, conditional
 * properties, consent, data collection and screen names, and ends by feeding real activity
 * lifecycles through the manager's bridge. Every manager call is queued on one worker thread, so a
 * getter that waits for an answer runs after every write queued before it. The games test defines
 * achievements and an event, then exercises the task-based clients, the GoogleApiClient-based
 * calls, a delayed dispatcher on the main looper and the immutable set builder.
 */
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.Bundle;

import app.measurement.internal.BundleFuture;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.internal.GamesServiceStandIn;
import com.google.android.gms.tasks.Task;

import games.client.AchievementsClientImpl;
import games.client.AchievementsImpl;
import games.client.DelayedEventDispatcher;
import games.client.EventsClientImpl;
import games.client.GamesMetadataClientImpl;
import games.client.GamesMetadataImpl;
import games.client.ImmutableSet;
import games.client.ImmutableSetBuilder;
import games.client.ReadOnlyList;
import games.client.StatsImpl;
import app.measurement.internal.MeasurementManager;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * The host's part: makes the clients on the application Context, drives each job once and
 * prints what comes back. Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	/**
	 * Sorts the keys through a TreeSet so the printed order does not depend on how the Bundle
	 * orders them.
	 */
	private static String keys(Bundle bundle) {
		return new TreeSet<>(bundle.keySet()).toString();
	}

	@Test
	public void measurement() {
		Application app = RuntimeEnvironment.getApplication();
		// A non-null Context makes the constructor queue the start task at once; origin and name
		// are both given, so they go with the empty start parameters.
		MeasurementManager manager = new MeasurementManager(app, "app", "main", new Bundle());
		// Registered before any event is logged; the worker runs tasks in call order, so this
		// listener is in place for the level_up and no_params events below.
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
		// Waits at most 2000 ms for something to reach the bundle listener registered above.
		System.out.println("bundle listener got: " + bundleListener.awaitString(2000));
		manager.logOperation("op", "value");
		manager.clearConditionalUserProperty("old_event", "app", null);

		manager.setUserProperty("app", "favorite", "red", true);
		manager.setUserProperty("app", "level", 3L, true);
		// Each getter waits up to WAIT_MILLIS for the worker, so it reads only after both
		// setUserProperty calls have run.
		System.out.println("user properties: " + keys(manager.getUserProperties("app", null, false)));
		Bundle favorite = manager.getUserProperties("app", "favorite", false);
		System.out.println("user property read by name: " + keys(favorite) + " = " + favorite.getString("favorite"));
		System.out.println("user properties of an unknown origin: " + keys(manager.getUserProperties("nobody", null, false)));
		Bundle conditional = new Bundle();
		conditional.putString("name", "tier");
		// The bundle's name is tier, the name the next line asks for, so the first count is taken
		// after this set and the second after the clear below.
		manager.setSessionParameters(conditional);
		System.out.println("conditional properties named tier: " + manager.getConditionalUserProperties("tier", "app").size());
		manager.clearConditionalUserProperty("tier", "app", null);
		System.out.println("conditional properties named tier after clearing it: " + manager.getConditionalUserProperties("tier", "app").size());
		manager.setMinimumSessionDuration("tier");

		String id = manager.getAppInstanceId("app");
		System.out.println("app instance id: " + id + ", again the same: " + id.equals(manager.getAppInstanceId("app")));
		manager.beginSession("user-1");
		Bundle consent = new Bundle();
		consent.putString("analytics_storage", "granted");
		manager.setConsent(consent);

		// Logs one event between turning data collection off and on again, then passes null, which
		// SetDataCollectionEnabledTask turns into a resetAnalyticsData call.
		manager.setDataCollectionEnabled(false);
		manager.logEventData("app", "dropped_while_off", null, true, false, null);
		manager.setDataCollectionEnabled(true);
		manager.setMeasurementEnabled(true);
		manager.setDataCollectionEnabled(null);
		// Compares the id read now with the one read before the reset that the null above queued.
		System.out.println("app instance id after reset is new: " + !id.equals(manager.getAppInstanceId("app")));

		System.out.println("screen before any: " + manager.getCurrentScreenName());
		// Queued before the read on the next line, so getCurrentScreenName runs only after this
		// screen is set.
		manager.onActivityStarted(null, "Home", "HomeActivity");
		System.out.println("current screen: " + manager.getCurrentScreenName());

		// From here each lifecycle callback of any activity in the application queues a task
		// through the bridge, and onActivitySaveInstanceState waits for the service and copies its
		// state into the Bundle it is given.
		app.registerActivityLifecycleCallbacks(manager.getBridge());
		Bundle saved = new Bundle();
		// Drives one activity through its whole lifecycle; saveInstanceState hands saved to the
		// bridge, which fills it if the service's state arrives within WAIT_MILLIS.
		Robolectric.buildActivity(Activity.class).setup().pause().saveInstanceState(saved).stop().destroy();
		System.out.println("saved state keys: " + keys(saved));
		manager.onActivityStarted(null, "Settings", "SettingsActivity");
		// Creating a second activity from saved passes that Bundle to onActivityCreated, which
		// queues it to the service together with the activity.
		Robolectric.buildActivity(Activity.class).create(saved);
		System.out.println("screen after recreate: " + manager.getCurrentScreenName());
		// Unregistered so activities created after this point are no longer reported through this
		// manager.
		app.unregisterActivityLifecycleCallbacks(manager.getBridge());
	}

	/**
	 * Builds one entry per achievement, each led by a space: the id, the state and the
	 * current/total steps.
	 */
	private static String achievements(AchievementBuffer buffer) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < buffer.getCount(); i++) {
			text.append(' ').append(buffer.get(i).getAchievementId()).append(" state ").append(buffer.get(i).getState())
					.append(" steps ").append(buffer.get(i).getCurrentSteps()).append('/').append(buffer.get(i).getTotalSteps());
		}
		return text.toString();
	}

	/**
	 * Reads the task as it stands without waiting, so it relies on the call having completed
	 * already.
	 */
	private static String outcome(Task<?> task) {
		return task.isSuccessful() ? "ok " + task.getResult() : "failed " + task.getException().getMessage();
	}

	@Test
	public void games() {
		Application app = RuntimeEnvironment.getApplication();
		// Defines the two achievements and the event that the ids used below refer to.
		GamesServiceStandIn.get().defineAchievement("first_win", 0, true);
		GamesServiceStandIn.get().defineAchievement("ten_wins", 10, false);
		GamesServiceStandIn.get().defineEvent("coins");

		AchievementsClientImpl client = new AchievementsClientImpl(app, new Games.GamesOptions("player@example.com"));
		System.out.println("achievements intent: " + client.getAchievementsIntent().getResult().getAction());
		// The results of the non-immediate calls are not read; only the Immediate variants below
		// have their Task outcome printed.
		client.reveal("first_win");
		client.increment("ten_wins", 3);
		client.setSteps("ten_wins", 5);
		System.out.println("incrementImmediate ten_wins by 2, unlocked now: " + outcome(client.incrementImmediate("ten_wins", 2)));
		System.out.println("setStepsImmediate ten_wins to 10, unlocked now: " + outcome(client.setStepsImmediate("ten_wins", 10)));
		System.out.println("revealImmediate first_win: " + outcome(client.revealImmediate("first_win")));
		client.unlock("first_win");
		// Uses an id that was never defined above, to show how a failed Immediate call is
		// reported.
		System.out.println("unlockImmediate unknown id: " + outcome(client.unlockImmediate("no_such_achievement")));
		System.out.println("incrementImmediate a standard achievement: " + outcome(client.incrementImmediate("first_win", 1)));
		System.out.println("loaded:" + achievements(client.load(false).getResult().get()));

		GoogleApiClient apiClient = new GoogleApiClient(app, Games.API, "other@example.com");
		AchievementsImpl legacy = new AchievementsImpl();
		// Called before connect(), so this prints the status code that the unconnected client
		// yields.
		System.out.println("unlockImmediate before connect, status: "
				+ legacy.unlockImmediate(apiClient, "first_win").await().getStatus().getStatusCode());
		apiClient.connect();
		legacy.increment(apiClient, "ten_wins", 4);
		Achievements.UpdateAchievementResult result = legacy.unlockImmediate(apiClient, "first_win").await();
		System.out.println("unlockImmediate " + result.getAchievementId() + ", status: " + result.getStatus().getStatusCode());
		System.out.println("other account loaded:" + achievements(legacy.load(apiClient, false).await().getAchievements()));

		// Two increments of the same event, by 5 and 7, made before the event is loaded by id.
		EventsClientImpl events = new EventsClientImpl(app, new Games.GamesOptions("player@example.com"));
		events.increment("coins", 5);
		events.increment("coins", 7);
		EventBuffer loaded = events.loadByIds(false, "coins").getResult().get();
		// The second load passes no ids, which shows the count returned for an empty id list.
		System.out.println("event " + loaded.get(0).getEventId() + " = " + loaded.get(0).getValue()
				+ ", events of no ids: " + events.loadByIds(false).getResult().get().getCount());

		System.out.println("current game: " + new GamesMetadataClientImpl(app, new Games.GamesOptions(null)).getCurrentGame().getResult().getApplicationId());
		System.out.println("loadGame: " + new GamesMetadataImpl().loadGame(apiClient).await().getGames().get(0).getDisplayName());
		System.out.println("player stats status: " + new StatsImpl().loadPlayerStats(apiClient, false).await().getStatus().getStatusCode());

		// The main looper and 1000 go to the dispatcher; the anonymous subclass only prints what
		// dispatch receives.
		DelayedEventDispatcher dispatcher = new DelayedEventDispatcher(Looper.getMainLooper(), 1000) {
			@Override
			protected void dispatch(String key, int count) {
				System.out.println("dispatched " + key + " = " + count);
			}
		};
		dispatcher.accumulate("coins", 2);
		dispatcher.accumulate("coins", 3);
		// Advances the main looper by one second and runs the messages that fall due, so anything
		// the dispatcher posted with a delay of up to 1000 ms is delivered here.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		ImmutableSetBuilder<String> builder = new ImmutableSetBuilder<>();
		// red appears twice, so the printed set shows how the builder treats a duplicate.
		builder.addAll(java.util.List.of("red", "green", "red", "blue"));
		ImmutableSet<String> colours = builder.build();
		System.out.println("set " + colours + " contains green: " + colours.contains("green") + ", list "
				+ colours.asImmutableList().subList(1, 3) + ", singleton list " + ReadOnlyList.singleton("x"));
	}
}
