/*
 * Remote call that, when accepted, calls C0 on the l_2 client with the task source and the stored
 * name and count, so C0 receives the task to complete.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SetAchievementStepsImmediateCall implements RemoteCall {
   private final String name;
   private final int count;

   @Override
   public final void accept(Object client, Object taskSource) {
      ((l_2)client).C0((TaskCompletionSource)taskSource, this.name, this.count);
   }

   SetAchievementStepsImmediateCall(String name, int count) {
      this.name = name;
      this.count = count;
   }
}
