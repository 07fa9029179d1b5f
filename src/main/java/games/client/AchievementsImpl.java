/*
 * Implements the Achievements API by wrapping each request in an operation object and handing it
 * to the caller's GoogleApiClient, which is also passed into that object. The plain methods
 * (increment, reveal, setSteps, unlock) drop the PendingResult that execute returns. Their
 * Immediate counterparts return it, so callers can wait for an UpdateAchievementResult. load is
 * the only method that uses enqueue, and getAchievementsIntent builds no operation at all: it goes
 * straight through Games.zza(client).
 */
package games.client;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievements;

public final class AchievementsImpl implements Achievements {
   @Override
   public final Intent getAchievementsIntent(GoogleApiClient client) {
      // The Intent is taken directly from the object that Games.zza returns for this client, with
      // no PendingResult involved.
      return Games.zza(client).c0();
   }

   @Override
   public final void increment(GoogleApiClient client, String id, int steps) {
      // The result of execute is discarded, so the caller gets no signal that the increment was
      // applied; use incrementImmediate to observe the outcome.
      client.execute(new AchievementIncrementOp(this, id, client, id, steps));
   }

   @Override
   public final PendingResult<UpdateAchievementResult> incrementImmediate(GoogleApiClient client, String id, int steps) {
      return client.execute(new AchievementIncrementImmediateOp(this, id, client, id, steps));
   }

   @Override
   public final PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
      // enqueue lets the GoogleApiClient hold the load until it connects, whereas the execute
      // calls in the other methods expect a connected client.
      return client.enqueue(new AchievementsLoadOp(this, client, forceReload));
   }

   @Override
   public final void reveal(GoogleApiClient client, String id) {
      client.execute(new AchievementRevealOp(this, id, client, id));
   }

   @Override
   public final PendingResult<UpdateAchievementResult> revealImmediate(GoogleApiClient client, String id) {
      return client.execute(new AchievementRevealImmediateOp(this, id, client, id));
   }

   @Override
   public final void setSteps(GoogleApiClient client, String id, int steps) {
      client.execute(new AchievementSetStepsOp(this, id, client, id, steps));
   }

   @Override
   public final PendingResult<UpdateAchievementResult> setStepsImmediate(GoogleApiClient client, String id, int steps) {
      return client.execute(new AchievementSetStepsImmediateOp(this, id, client, id, steps));
   }

   @Override
   public final void unlock(GoogleApiClient client, String id) {
      client.execute(new AchievementUnlockOp(this, id, client, id));
   }

   @Override
   public final PendingResult<UpdateAchievementResult> unlockImmediate(GoogleApiClient client, String id) {
      return client.execute(new AchievementUnlockImmediateOp(this, id, client, id));
   }
}
