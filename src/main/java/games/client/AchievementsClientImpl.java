/*
 * Implements the achievements client by turning each method into a remote call. Each call is
 * wrapped with GamesCalls.wrap, so a RemoteException or SecurityException fails the task instead
 * of being thrown. Loads and the intent go through doRead, and changes go through doWrite. The
 * void methods drop the task that doWrite returns, so their callers never see success or failure;
 * the Immediate variants return that task.
 */
package games.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;

/**
 * Implementation of {@link AchievementsClient}.
 */
public final class AchievementsClientImpl extends GamesClientBase implements AchievementsClient {

    /**
     * Both constructors only pass their arguments on to GamesClientBase; this class keeps no state
     * of its own.
     */
    public AchievementsClientImpl(Activity activity, Games.GamesOptions options) {
        super(activity, options);
    }

    public AchievementsClientImpl(Context context, Games.GamesOptions options) {
        super(context, options);
    }

    @Override
    public final Task<Intent> getAchievementsIntent() {
        // The same INSTANCE is reused on every call, since the intent request takes no arguments.
        return doRead(GamesCalls.wrap(GetAchievementsIntentCall.INSTANCE));
    }

    @Override
    public final void increment(String id, int numSteps) {
        doWrite(GamesCalls.wrap(new IncrementAchievementCall(id, numSteps)));
    }

    @Override
    public final Task<Boolean> incrementImmediate(String id, int numSteps) {
        return doWrite(GamesCalls.wrap(new IncrementAchievementImmediateCall(id, numSteps)));
    }

    @Override
    public final Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload) {
        // forceReload is the only input, and the buffer comes back wrapped in AnnotatedData.
        return doRead(GamesCalls.wrap(new LoadAchievementsByFlagCall(forceReload)));
    }

    @Override
    public final void reveal(String id) {
        doWrite(GamesCalls.wrap(new RevealAchievementNoResultCall(id)));
    }

    @Override
    public final Task<Void> revealImmediate(String id) {
        return doWrite(GamesCalls.wrap(new RevealAchievementImmediateCall(id)));
    }

    @Override
    public final void setSteps(String id, int numSteps) {
        doWrite(GamesCalls.wrap(new SetAchievementStepsNoResultCall(id, numSteps)));
    }

    @Override
    public final Task<Boolean> setStepsImmediate(String id, int numSteps) {
        return doWrite(GamesCalls.wrap(new SetAchievementStepsImmediateCall(id, numSteps)));
    }

    @Override
    public final void unlock(String id) {
        doWrite(GamesCalls.wrap(new UnlockAchievementCall(id)));
    }

    @Override
    public final Task<Void> unlockImmediate(String id) {
        return doWrite(GamesCalls.wrap(new UnlockAchievementImmediateCall(id)));
    }

}
