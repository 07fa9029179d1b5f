/*
 * Task-style games call that carries one boolean and, when run, passes itself and that flag to w0
 * on the client cast to l_2; the host argument is not stored.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class BoolOp extends AbstractGamesTaskCall {
   private final boolean flag;

   BoolOp(PagedQueryHost host, GoogleApiClient apiClient, boolean flag) {
      super(apiClient);
      this.flag = flag;
   }

   @Override
   protected final void doExecute(Api.AnyClient client) {
      ((l_2)client).w0(this, this.flag);
   }
}
