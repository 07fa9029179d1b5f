// Stand-in for the vendor's client object of the games API: every games call invokes it, and it answers from
// GamesServiceStandIn for its account. Task calls complete their TaskCompletionSource when one is given
// (a failure with an ApiException that carries the status); pending-result calls answer their call object,
// status-only results through the call's own createFailedResult. Calls of what the service does not model
// answer an error status, or null.
package com.google.android.gms.games.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesMetadata;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class l_2 implements Api.AnyClient {
	public static final String ACTION_VIEW_ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";

	private final Context context;
	private final String account;
	private final GamesServiceStandIn service = GamesServiceStandIn.get();

	public l_2(Context context, String account) {
		this.context = context;
		this.account = account;
	}

	private interface Operation {
		Object run() throws ApiException;
	}

	private static void complete(TaskCompletionSource source, Operation operation) {
		try {
			Object value = operation.run();
			if (source != null) {
				source.setResult(value);
			}
		} catch (ApiException e) {
			if (source != null) {
				source.trySetException(e);
			}
		}
	}

	private static void answer(Games.zzb call, Operation operation) {
		Status status = new Status(0);
		try {
			operation.run();
		} catch (ApiException e) {
			status = e.getStatus();
		}
		if (call != null) {
			call.setResult(call.createFailedResult(status));
		}
	}

	private static void notModelled(Games.zzb call) {
		call.setResult(call.createFailedResult(new Status(GamesServiceStandIn.STATUS_NOT_MODELLED)));
	}

	private static final class LoadedAchievements implements Achievements.LoadAchievementsResult {
		private final AchievementBuffer achievements;

		LoadedAchievements(List<?> rows) {
			achievements = new AchievementBuffer(new DataHolder(rows));
		}

		@Override
		public AchievementBuffer getAchievements() {
			return achievements;
		}

		@Override
		public Status getStatus() {
			return new Status(0);
		}

		/**
		 * Does nothing, so this result never releases its buffer; in the library, releasing a load
		 * result releases the buffer it holds.
		 */
		@Override
		public void release() {
		}
	}

	private static final class LoadedGames implements GamesMetadata.LoadGamesResult {
		private final GameBuffer games;

		LoadedGames(Game game) {
			games = new GameBuffer(new DataHolder(List.of(game)));
		}

		@Override
		public GameBuffer getGames() {
			return games;
		}

		@Override
		public Status getStatus() {
			return new Status(0);
		}

		@Override
		public void release() {
		}
	}

	/** An Intent that shows the achievements of the current game. */
	public Intent c0() {
		return new Intent(ACTION_VIEW_ACHIEVEMENTS).putExtra("game", context.getPackageName()).putExtra("account", account);
	}

	public Game Z() {
		return service.game(context);
	}

	public void z0(TaskCompletionSource<AnnotatedData<Game>> source) {
		complete(source, () -> new AnnotatedData<>(Z()));
	}

	public void i(Games.zzb call) {
		call.setResult(new LoadedGames(Z()));
	}

	// Achievements, task style: incrementImmediate, increment, setSteps, reveal, unlock, load.
	public void I(TaskCompletionSource source, String id, int steps) {
		complete(source, () -> service.increment(account, id, steps));
	}

	public void L(TaskCompletionSource source, String id, int steps, boolean immediate, boolean unused) {
		complete(source, () -> service.increment(account, id, steps));
	}

	public void C0(TaskCompletionSource source, String id, int steps) {
		complete(source, () -> service.setSteps(account, id, steps));
	}

	public void H(TaskCompletionSource source, String id) {
		complete(source, () -> {
			service.reveal(account, id);
			return null;
		});
	}

	public void unlockAchievement(TaskCompletionSource source, String id) {
		complete(source, () -> {
			service.unlock(account, id);
			return null;
		});
	}

	// forceReload is ignored here, as in P0, X0 and R; in the library, true clears the local cache
	// and fetches the data from the server.
	public void loadAchievements(TaskCompletionSource source, boolean forceReload) {
		complete(source, () -> new AnnotatedData<>(new AchievementBuffer(new DataHolder(service.achievements(account)))));
	}

	// Achievements, pending-result style: increment, setSteps, reveal, unlock, load.
	public void p(Games.zzb call, String id, int steps) {
		answer(call, () -> service.increment(account, id, steps));
	}

	public void t0(Games.zzb call, String id, int steps) {
		answer(call, () -> service.setSteps(account, id, steps));
	}

	public void s0(Games.zzb call, String id) {
		answer(call, () -> {
			service.reveal(account, id);
			return null;
		});
	}

	public void o(Games.zzb call, String id) {
		answer(call, () -> {
			service.unlock(account, id);
			return null;
		});
	}

	public void P0(Games.zzb call, boolean forceReload) {
		call.setResult(new LoadedAchievements(service.achievements(account)));
	}

	// Events.
	public void incrementEvent(TaskCompletionSource source, String id, int amount) {
		complete(source, () -> {
			service.incrementEvent(account, id, amount);
			return null;
		});
	}

	public void X0(TaskCompletionSource source, boolean forceReload) {
		complete(source, () -> new AnnotatedData<>(new EventBuffer(new DataHolder(service.events(account, null)))));
	}

	public void R(TaskCompletionSource source, boolean forceReload, String[] ids) {
		complete(source, () -> new AnnotatedData<>(new EventBuffer(new DataHolder(service.events(account, ids)))));
	}

	// Stats: the service keeps none, and answers success.
	public void loadPlayerStats(Games.zzb call, boolean forceReload) {
		answer(call, () -> null);
	}

	// Not modelled.
	public Object getService() {
		// Always null here; the library's client returns the interface of the connected games
		// service.
		return null;
	}

	public Object d0() {
		return null;
	}

	public Object Y() {
		return null;
	}

	public Object U() {
		return null;
	}

	public Bundle T() {
		return null;
	}

	public void a(String id, long value, String name) {
	}

	public void w0(Games.zzb call, boolean flag) {
		notModelled(call);
	}

	public void N0(Games.zzb call) {
		notModelled(call);
	}

	public void j(Games.zzb call, int value) {
		notModelled(call);
	}

	public void u0(Games.zzb call, String key, int start, int count, int limit, boolean flag) {
		notModelled(call);
	}

	public void q(Games.zzb call, String key, int start, int count, int flags, boolean includeAll) {
		notModelled(call);
	}

	public void l(Games.zzb call, LeaderboardScoreBuffer buffer, int offset, int count) {
		notModelled(call);
	}

	public void r(Games.zzb call, String key, int count, boolean first, boolean second) {
		notModelled(call);
	}

	public void s(Games.zzb call, String id, long amount, String accountName) {
		notModelled(call);
	}

	public void k(Games.zzb call, int value, boolean first, boolean second) {
		notModelled(call);
	}

	public void x(Games.zzb call, boolean enabled) {
		notModelled(call);
	}

	public void u(Games.zzb call, String snapshotId, String conflictId, SnapshotMetadataChange change, SnapshotContents contents) {
		notModelled(call);
	}

	public void m(Games.zzb call, Snapshot snapshot, SnapshotMetadataChange change) {
		notModelled(call);
	}

	public void O0(Games.zzb call, String snapshotId) {
		notModelled(call);
	}

	public void v0(Games.zzb call, String value, boolean flag) {
		notModelled(call);
	}

	public void v(Games.zzb call, String value, boolean flag) {
		notModelled(call);
	}

	public void t(Games.zzb call, String first, String key, int start, int count) {
		notModelled(call);
	}
}
