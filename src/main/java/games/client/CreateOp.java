/*
 * Games call with no arguments of its own: when run it hands itself to N0 on the client cast to
 * l_2; the host is not kept.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class CreateOp extends AbstractGamesCall {
   CreateOp(OpHost host, GoogleApiClient apiClient) {
      super(apiClient);
   }

   @Override
   protected final void doExecute(Api.AnyClient client) {
      ((l_2)client).N0(this);
   }
}
