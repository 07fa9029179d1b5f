/*
 * Base for Games.zzb snapshot operations whose failure result is a CommitSnapshotResultImpl built
 * from this operation and the failing Status; SnapshotCommitOp supplies doExecute.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

abstract class SnapshotCommitOpBase extends Games.zzb {
   SnapshotCommitOpBase(GoogleApiClient apiClient) {
      super(apiClient);
   }

   @Override
   public Result createFailedResult(Status status) {
      return new CommitSnapshotResultImpl(this, status);
   }
}
