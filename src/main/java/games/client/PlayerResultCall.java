/*
 * Stateless remote call shared through INSTANCE: it takes the client's service, casts it to d_2,
 * and completes the task with what C5 returns; the private constructor allows no other instance.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.d_2;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PlayerResultCall implements RemoteCall {
   static final RemoteCall INSTANCE = new PlayerResultCall();

   @Override
   public final void accept(Object client, Object taskSource) {
      ((TaskCompletionSource)taskSource).setResult(((d_2)((l_2)client).getService()).C5());
   }

   private PlayerResultCall() {
   }
}
