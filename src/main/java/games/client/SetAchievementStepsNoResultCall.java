/*
 * Remote call that passes the same name and count to C0 as SetAchievementStepsImmediateCall does.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SetAchievementStepsNoResultCall implements RemoteCall {
   private final String name;
   private final int count;

   @Override
   public final void accept(Object client, Object taskSource) {
      String name = this.name;
      int count = this.count;
      l_2 gamesClient = (l_2)client;
      TaskCompletionSource completionSource = (TaskCompletionSource)taskSource;
      // null stands where the immediate variant passes the task source, so the task given to
      // accept is not handed to C0.
      gamesClient.C0(null, name, count);
   }

   SetAchievementStepsNoResultCall(String name, int count) {
      this.name = name;
      this.count = count;
   }
}
