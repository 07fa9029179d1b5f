/*
 * Robolectric tests that run the games clients against GamesServiceStandIn.get(), where two
 * achievements and two events are defined before each test. Each client is built with GamesOptions
 * named after the test method, and accountsKeepSeparateAchievements shows that different names
 * keep separate achievement state. The tests cover Task-based clients, the PendingResult calls on
 * a GoogleApiClient before and after connect, the timing of DelayedEventDispatcher, and the token
 * check of GamesServiceStub with the rethrow in RemoteServiceProxy.
 */
package games.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.internal.GamesServiceStandIn;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.Task;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamesClientTest {
	@Rule
	public final TestName name = new TestName();
	private final Context context = RuntimeEnvironment.getApplication();
	private AchievementsClientImpl achievements;

	@Before
	public void define() {
		// The two achievements differ only in steps and the third argument; in the loads below,
		// first_win starts in state 2 and ten_wins in state 1.
		GamesServiceStandIn.get().defineAchievement("first_win", 0, true);
		GamesServiceStandIn.get().defineAchievement("ten_wins", 10, false);
		GamesServiceStandIn.get().defineEvent("games_played");
		GamesServiceStandIn.get().defineEvent("coins");
		achievements = new AchievementsClientImpl(context, new Games.GamesOptions(name.getMethodName()));
	}

	/**
	 * This formats each achievement as id:state:steps, joined by spaces, for example
	 * "first_win:2:0 ten_wins:1:0".
	 */
	private static String describe(AchievementBuffer buffer) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < buffer.getCount(); i++) {
			Achievement achievement = buffer.get(i);
			text.append(achievement.getAchievementId()).append(':').append(achievement.getState()).append(':')
					.append(achievement.getCurrentSteps()).append(' ');
		}
		return text.toString().trim();
	}

	private String loaded(AchievementsClientImpl client) {
		// getResult is called at once, so the load task must already be complete when it returns,
		// or Task.getResult throws.
		return describe(client.load(false).getResult().get());
	}

	/**
	 * A failed task must carry an ApiException, or this cast throws.
	 */
	private static int statusOf(Task<?> task) {
		return ((ApiException) task.getException()).getStatus().getStatusCode();
	}

	@Test
	public void achievementsClientDrivesTheService() {
		assertEquals(l_2.ACTION_VIEW_ACHIEVEMENTS, achievements.getAchievementsIntent().getResult().getAction());
		assertEquals("first_win:2:0 ten_wins:1:0", loaded(achievements));
		// reveal moves first_win from state 2 to 1; increment by 3 and then setSteps to 5 leave
		// ten_wins at 5 steps.
		achievements.reveal("first_win");
		achievements.increment("ten_wins", 3);
		achievements.setSteps("ten_wins", 5);
		assertEquals("first_win:1:0 ten_wins:1:5", loaded(achievements));
		// 5 plus 2 is 7, still short of 10, so the result is false; setting 10 steps reaches the
		// total and returns true, which puts ten_wins in state 0.
		assertFalse(achievements.incrementImmediate("ten_wins", 2).getResult());
		assertTrue(achievements.setStepsImmediate("ten_wins", 10).getResult());
		achievements.unlock("first_win");
		assertEquals("first_win:0:0 ten_wins:0:10", loaded(achievements));
		// Revealing or unlocking an achievement that is already unlocked still succeeds.
		assertTrue(achievements.revealImmediate("first_win").isSuccessful());
		assertTrue(achievements.unlockImmediate("first_win").isSuccessful());
	}

	@Test
	public void achievementRulesAndFailures() {
		assertEquals(GamesServiceStandIn.STATUS_UNKNOWN_ID, statusOf(achievements.unlockImmediate("nope")));
		assertEquals(GamesServiceStandIn.STATUS_UNKNOWN_ID, statusOf(achievements.revealImmediate("nope")));
		assertEquals(GamesServiceStandIn.STATUS_NOT_INCREMENTAL, statusOf(achievements.incrementImmediate("first_win", 1)));
		assertEquals(GamesServiceStandIn.STATUS_BAD_STEPS, statusOf(achievements.incrementImmediate("ten_wins", 0)));
		achievements.setSteps("ten_wins", 7);
		// Setting fewer steps than the current 7 returns false and leaves the steps at 7, as the
		// next load shows.
		assertFalse(achievements.setStepsImmediate("ten_wins", 4).getResult());
		assertEquals("first_win:2:0 ten_wins:1:7", loaded(achievements));
		// 7 plus 50 is capped at the total of 10, which unlocks the achievement and returns true;
		// a further increment returns false and leaves 10.
		assertTrue(achievements.incrementImmediate("ten_wins", 50).getResult());
		assertFalse(achievements.incrementImmediate("ten_wins", 1).getResult());
		assertEquals("first_win:2:0 ten_wins:0:10", loaded(achievements));
	}

	@Test
	public void accountsKeepSeparateAchievements() {
		achievements.unlock("first_win");
		// A client under another options name sees the initial states, untouched by the unlock
		// above.
		AchievementsClientImpl other = new AchievementsClientImpl(context, new Games.GamesOptions(name.getMethodName() + "-other"));
		assertEquals("first_win:2:0 ten_wins:1:0", loaded(other));
		assertEquals("first_win:0:0 ten_wins:1:0", loaded(achievements));
	}

	@Test
	public void pendingResultCallsAnswerWithTheAchievementAndStatus() {
		GoogleApiClient client = new GoogleApiClient(context, Games.API, name.getMethodName());
		AchievementsImpl legacy = new AchievementsImpl();
		PendingResult<Achievements.LoadAchievementsResult> held = legacy.load(client, true);
		// Before connect, the held load awaits to null, and an immediate call reports
		// NOT_CONNECTED; after connect, the same held result answers with the achievements.
		assertNull(held.await());
		assertEquals(GoogleApiClient.NOT_CONNECTED, legacy.unlockImmediate(client, "first_win").await().getStatus().getStatusCode());
		client.connect();
		assertEquals("first_win:2:0 ten_wins:1:0", describe(held.await().getAchievements()));

		assertEquals(l_2.ACTION_VIEW_ACHIEVEMENTS, legacy.getAchievementsIntent(client).getAction());
		legacy.reveal(client, "first_win");
		legacy.increment(client, "ten_wins", 2);
		legacy.setSteps(client, "ten_wins", 4);
		// Steps trace as 2, then 4, then 5; the update result echoes the achievement id with
		// status 0.
		Achievements.UpdateAchievementResult result = legacy.incrementImmediate(client, "ten_wins", 1).await();
		assertEquals("ten_wins", result.getAchievementId());
		assertEquals(0, result.getStatus().getStatusCode());
		assertEquals(0, legacy.setStepsImmediate(client, "ten_wins", 6).await().getStatus().getStatusCode());
		assertEquals(0, legacy.revealImmediate(client, "ten_wins").await().getStatus().getStatusCode());
		legacy.unlock(client, "first_win");
		// setStepsImmediate 6 leaves ten_wins at 6, and reveal keeps its state at 1.
		assertEquals("first_win:0:0 ten_wins:1:6", describe(legacy.load(client, false).await().getAchievements()));
		result = legacy.unlockImmediate(client, "nope").await();
		// An unknown id still produces a result, which echoes the id together with
		// STATUS_UNKNOWN_ID.
		assertEquals("nope", result.getAchievementId());
		assertEquals(GamesServiceStandIn.STATUS_UNKNOWN_ID, result.getStatus().getStatusCode());
	}

	@Test
	public void eventsAreCountedAndLoaded() {
		EventsClientImpl events = new EventsClientImpl(context, new Games.GamesOptions(name.getMethodName()));
		events.increment("coins", 5);
		events.increment("coins", 2);
		events.increment("games_played", 1);
		EventBuffer all = events.load(false).getResult().get();
		List<String> counts = new ArrayList<>();
		for (int i = 0; i < all.getCount(); i++) {
			counts.add(all.get(i).getEventId() + "=" + all.get(i).getValue());
		}
		// coins sums to 5 plus 2, 7, and the load lists games_played before coins, in the order
		// the events were defined.
		assertEquals(List.of("games_played=1", "coins=7"), counts);
		EventBuffer some = events.loadByIds(true, "coins").getResult().get();
		assertEquals(1, some.getCount());
		assertEquals("coins", some.get(0).getEventId());
		// loadByIds with no ids returns an empty buffer, not all events.
		assertEquals(0, events.loadByIds(true).getResult().get().getCount());
	}

	@Test
	public void metadataAndStatsComeFromTheService() {
		// A null options name is accepted, and the current game's application id is the context's
		// package name.
		GamesMetadataClientImpl metadata = new GamesMetadataClientImpl(context, new Games.GamesOptions(null));
		assertEquals(context.getPackageName(), metadata.getCurrentGame().getResult().getApplicationId());
		AnnotatedData<com.google.android.gms.games.Game> loaded = metadata.loadGame().getResult();
		assertEquals(context.getPackageName(), loaded.get().getApplicationId());

		GoogleApiClient client = new GoogleApiClient(context, Games.API, null);
		// Both results are requested before connect and are answered once connect runs.
		PendingResult<com.google.android.gms.games.GamesMetadata.LoadGamesResult> game = new GamesMetadataImpl().loadGame(client);
		PendingResult<com.google.android.gms.games.stats.Stats.LoadPlayerStatsResult> stats = new StatsImpl().loadPlayerStats(client, true);
		client.connect();
		assertEquals(context.getPackageName(), new GamesMetadataImpl().getCurrentGame(client).getApplicationId());
		assertEquals(context.getPackageName(), game.await().getGames().get(0).getApplicationId());
		assertEquals(0, stats.await().getStatus().getStatusCode());
	}

	@Test
	public void dispatcherSumsEachKeyOnceAfterTheDelay() {
		List<String> dispatched = new ArrayList<>();
		// A dispatch delay of 500 ms on the main looper; dispatch is overridden to record
		// key=count.
		DelayedEventDispatcher dispatcher = new DelayedEventDispatcher(Looper.getMainLooper(), 500) {
			@Override
			protected void dispatch(String key, int count) {
				dispatched.add(key + "=" + count);
			}
		};
		dispatcher.accumulate("a", 2);
		dispatcher.accumulate("a", 3);
		// At 499 ms nothing has been dispatched; at 500 ms the two amounts for "a" go out once, as
		// 2 plus 3, or 5.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertEquals(List.of(), dispatched);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(List.of("a=5"), dispatched);
		dispatcher.accumulate("b", 1);
		// flushAll dispatches the pending "b" at once, without waiting for the delay.
		dispatcher.flushAll();
		assertEquals(List.of("a=5", "b=1"), dispatched);
		dispatcher.accumulate("c", 4);
		// A key added after the flush still gets its own delayed dispatch, so flushing does not
		// stop later timers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(List.of("a=5", "b=1", "c=4"), dispatched);
	}

	@Test
	public void serviceStubChecksTheTokenAndProxyRethrows() throws RemoteException {
		List<Integer> codes = new ArrayList<>();
		// dispatchTransaction records the code and answers with a written IllegalStateException.
		GamesServiceStub stub = new GamesServiceStub("games.Service") {
			@Override
			protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
				codes.add(code);
				reply.writeException(new IllegalStateException("refused"));
				return true;
			}
		};
		Parcel wrong = Parcel.obtain();
		wrong.writeInterfaceToken("other.Service");
		Parcel reply = Parcel.obtain();
		// The wrong token is refused with a SecurityException in the reply, and
		// dispatchTransaction is never reached, so no code is recorded.
		stub.transact(7, wrong, reply, 0);
		assertThrows(SecurityException.class, reply::readException);
		assertEquals(List.of(), codes);

		var proxy = new RemoteServiceProxy(stub, "games.Service") {
			void call() {
				transact(7, obtainParcel());
			}
		};
		// The proxy's request passes the token check, since code 7 is recorded; the exception
		// written in the reply is rethrown to the caller as the same type.
		assertThrows(IllegalStateException.class, proxy::call);
		assertEquals(List.of(7), codes);
	}
}
