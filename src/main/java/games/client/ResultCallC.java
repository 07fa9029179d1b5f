/*
 * Stateless remote call shared through INSTANCE: it completes the task with whatever Y returns on
 * the client cast to l_2.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ResultCallC implements RemoteCall {
   static final RemoteCall INSTANCE = new ResultCallC();

   @Override
   public final void accept(Object client, Object taskSource) {
      ((TaskCompletionSource)taskSource).setResult(((l_2)client).Y());
   }

   private ResultCallC() {
   }
}
