package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StringLongStringCall implements RemoteCall {
   /**
    * id holds the first string argument and goes first to a(), followed by value and then name.
    */
   private final String id;
   private final String name;
   private final long value;

   @Override
   public final void accept(Object client, Object taskSource) {
      String id = this.id;
      long value = this.value;
      String name = this.name;
      l_2 gamesClient = (l_2)client;
      // completionSource is not passed to a() and is never completed here.
      TaskCompletionSource completionSource = (TaskCompletionSource)taskSource;
      gamesClient.a(id, value, name);
   }

   StringLongStringCall(String id, long value, String name) {
      this.id = id;
      this.value = value;
      this.name = name;
   }
}
