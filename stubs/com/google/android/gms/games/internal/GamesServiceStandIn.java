// Stand-in for the remote games service, which can't be had here: one in-memory service behind every l_2,
// so both client styles see the same state. The app defines its achievements and events in it; each account
// (null: the default player) has its own progress and event counts. Failures throw an ApiException whose
// status code is one of the STATUS_ constants. No leaderboards, snapshots, videos or players are modelled.
package com.google.android.gms.games.internal;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.event.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GamesServiceStandIn {
	public static final int STATUS_UNKNOWN_ID = 3001;
	public static final int STATUS_NOT_INCREMENTAL = 3002;
	public static final int STATUS_BAD_STEPS = 10;
	public static final int STATUS_NOT_MODELLED = 8;

	private static final GamesServiceStandIn INSTANCE = new GamesServiceStandIn();

	/** An achievement as defined, with one player's progress. */
	private static final class Progress {
		final int totalSteps;
		int state;
		int steps;

		Progress(int totalSteps, int state) {
			this.totalSteps = totalSteps;
			this.state = state;
		}
	}

	private final Map<String, Progress> definitions = new LinkedHashMap<>();
	private final Set<String> events = new LinkedHashSet<>();
	private final Map<String, Map<String, Progress>> achievements = new HashMap<>();
	private final Map<String, Map<String, Long>> eventCounts = new HashMap<>();

	private GamesServiceStandIn() {
	}

	public static GamesServiceStandIn get() {
		return INSTANCE;
	}

	/** Defines an achievement; totalSteps 0 makes a standard one, more an incremental one. */
	public synchronized void defineAchievement(String id, int totalSteps, boolean hidden) {
		definitions.put(id, new Progress(totalSteps, hidden ? Achievement.STATE_HIDDEN : Achievement.STATE_REVEALED));
	}

	public synchronized void defineEvent(String id) {
		events.add(id);
	}

	private static ApiException failure(int statusCode) {
		return new ApiException(new Status(statusCode));
	}

	private Map<String, Progress> player(String account) {
		Map<String, Progress> progress = achievements.computeIfAbsent(account, a -> new LinkedHashMap<>());
		definitions.forEach((id, definition) -> progress.computeIfAbsent(id, i -> new Progress(definition.totalSteps, definition.state)));
		return progress;
	}

	private Progress find(String account, String id, boolean incremental) throws ApiException {
		Progress progress = player(account).get(id);
		if (progress == null) {
			throw failure(STATUS_UNKNOWN_ID);
		}
		if (incremental && progress.totalSteps == 0) {
			throw failure(STATUS_NOT_INCREMENTAL);
		}
		return progress;
	}

	synchronized void unlock(String account, String id) throws ApiException {
		Progress progress = find(account, id, false);
		progress.state = Achievement.STATE_UNLOCKED;
		progress.steps = progress.totalSteps;
	}

	synchronized void reveal(String account, String id) throws ApiException {
		Progress progress = find(account, id, false);
		if (progress.state == Achievement.STATE_HIDDEN) {
			progress.state = Achievement.STATE_REVEALED;
		}
	}

	/** Adds steps, up to the total; answers whether this unlocked the achievement. */
	synchronized boolean increment(String account, String id, int steps) throws ApiException {
		Progress progress = find(account, id, true);
		if (steps <= 0) {
			throw failure(STATUS_BAD_STEPS);
		}
		return advance(progress, progress.steps + steps);
	}

	/** Raises the steps to the given number, up to the total; steps never go down. */
	synchronized boolean setSteps(String account, String id, int steps) throws ApiException {
		return advance(find(account, id, true), steps);
	}

	private static boolean advance(Progress progress, int steps) {
		progress.steps = Math.max(progress.steps, Math.min(progress.totalSteps, steps));
		if (progress.steps < progress.totalSteps || progress.state == Achievement.STATE_UNLOCKED) {
			return false;
		}
		progress.state = Achievement.STATE_UNLOCKED;
		return true;
	}

	synchronized List<Achievement> achievements(String account) {
		List<Achievement> loaded = new ArrayList<>();
		player(account).forEach((id, progress) -> loaded.add(new Achievement(id, progress.state, progress.steps, progress.totalSteps)));
		return loaded;
	}

	synchronized void incrementEvent(String account, String id, int amount) throws ApiException {
		if (!events.contains(id)) {
			throw failure(STATUS_UNKNOWN_ID);
		}
		eventCounts.computeIfAbsent(account, a -> new HashMap<>()).merge(id, (long) amount, Long::sum);
	}

	/** Every event, or only those of the ids given. */
	synchronized List<Event> events(String account, String[] ids) {
		Map<String, Long> counts = eventCounts.getOrDefault(account, Map.of());
		List<Event> loaded = new ArrayList<>();
		for (String id : events) {
			if (ids == null || Arrays.asList(ids).contains(id)) {
				loaded.add(new Event(id, counts.getOrDefault(id, 0L)));
			}
		}
		return loaded;
	}

	/** The game is the app that the Context belongs to. */
	Game game(Context context) {
		return new Game(context.getPackageName(),
				String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
	}
}
