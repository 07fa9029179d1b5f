/*
 * Remote call carrying one achievement id; accept casts the client to l_2 and passes it the
 * caller's TaskCompletionSource together with that id.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Reveals an achievement; the task completes when the service has.
 */
final class RevealAchievementImmediateCall implements RemoteCall {
   private final String id;

   RevealAchievementImmediateCall(String id) {
      this.id = id;
   }

   /**
    * Both arguments are cast unchecked, so arguments of other types fail with ClassCastException.
    */
   @Override
   public final void accept(Object client, Object taskSource) {
      ((l_2)client).H((TaskCompletionSource)taskSource, this.id);
   }
}
