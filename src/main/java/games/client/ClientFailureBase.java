/*
 * Base for Games.zzb operations whose failure result is a CaptureAvailableResultImpl built from
 * this operation and the failing Status; subclasses such as IntOp supply doExecute.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

abstract class ClientFailureBase extends Games.zzb {
   ClientFailureBase(GoogleApiClient apiClient) {
      super(apiClient);
   }

   @Override
   public Result createFailedResult(Status status) {
      return new CaptureAvailableResultImpl(this, status);
   }
}
