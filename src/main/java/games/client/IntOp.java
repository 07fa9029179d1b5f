/*
 * Games call that carries one int and, when run, passes itself and that value to j on the l_2
 * client; failures come back through ClientFailureBase's result.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class IntOp extends ClientFailureBase {
   private final int value;

   IntOp(OpHost host, GoogleApiClient apiClient, int value) {
      super(apiClient);
      this.value = value;
   }

   @Override
   protected final void doExecute(Api.AnyClient client) {
      ((l_2)client).j(this, this.value);
   }
}
