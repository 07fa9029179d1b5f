/*
 * A task-based remote call: accept casts the client to l_2 and hands it the TaskCompletionSource
 * together with forceReload, so the loaded achievements complete that source.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Loads the achievements; the task completes with them.
 */
final class LoadAchievementsByFlagCall implements RemoteCall {
   private final boolean forceReload;

   LoadAchievementsByFlagCall(boolean forceReload) {
      this.forceReload = forceReload;
   }

   @Override
   public final void accept(Object client, Object taskSource) {
      ((l_2)client).loadAchievements((TaskCompletionSource)taskSource, this.forceReload);
   }
}
