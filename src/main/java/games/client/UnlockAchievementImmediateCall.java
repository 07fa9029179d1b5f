/*
 * Remote call carrying one achievement id; unlike UnlockAchievementCall, accept passes the
 * caller's TaskCompletionSource to unlockAchievement along with it.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Unlocks an achievement; the task completes when the service has.
 */
final class UnlockAchievementImmediateCall implements RemoteCall {
   private final String id;

   UnlockAchievementImmediateCall(String id) {
      this.id = id;
   }

   /**
    * Both arguments are cast unchecked, so arguments of other types fail with ClassCastException.
    */
   @Override
   public final void accept(Object client, Object taskSource) {
      ((l_2)client).unlockAchievement((TaskCompletionSource)taskSource, this.id);
   }
}
