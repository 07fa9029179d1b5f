/*
 * Built once per increment: accept casts the client to l_2 and the source to TaskCompletionSource,
 * then passes the event id and amount so that task receives the outcome.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Adds an amount to an event.
 */
final class EventIncrementCall implements RemoteCall {
   private final String eventId;
   private final int amount;

   EventIncrementCall(String eventId, int amount) {
      this.eventId = eventId;
      this.amount = amount;
   }

   @Override
   public final void accept(Object client, Object taskSource) {
      ((l_2)client).incrementEvent((TaskCompletionSource)taskSource, this.eventId, this.amount);
   }
}
