/*
 * Remote call carrying one achievement id, which accept passes to unlockAchievement on the client
 * cast to l_2.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;

/**
 * Unlocks an achievement; the result is dropped.
 */
final class UnlockAchievementCall implements RemoteCall {
   private final String id;

   UnlockAchievementCall(String id) {
      this.id = id;
   }

   /**
    * taskSource is ignored, and null goes in its place.
    */
   @Override
   public final void accept(Object client, Object taskSource) {
      ((l_2)client).unlockAchievement(null, this.id);
   }
}
