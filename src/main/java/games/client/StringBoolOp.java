/*
 * Task-style games call that carries a string and a boolean and, when run, passes itself, the
 * string and the flag to v0 on the l_2 client, in that order; the host is not kept.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class StringBoolOp extends AbstractGamesTaskCall {
   private final boolean flag;
   private final String value;

   StringBoolOp(PagedQueryHost host, GoogleApiClient apiClient, String value, boolean flag) {
      super(apiClient);
      this.value = value;
      this.flag = flag;
   }

   @Override
   protected final void doExecute(Api.AnyClient client) {
      ((l_2)client).v0(this, this.value, this.flag);
   }
}
