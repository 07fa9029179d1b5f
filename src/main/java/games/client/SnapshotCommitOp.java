/*
 * Snapshot commit operation that stores the snapshot and its metadata change and, when run, passes
 * itself with both to m on the client cast to l_2. Failures come back through SnapshotCommitOpBase
 * as a CommitSnapshotResultImpl. The host argument is not kept.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

final class SnapshotCommitOp extends SnapshotCommitOpBase {
   private final SnapshotMetadataChange changeRequest;
   private final Snapshot snapshot;

   SnapshotCommitOp(SnapshotCommitHost host, GoogleApiClient apiClient, Snapshot snapshot, SnapshotMetadataChange change) {
      super(apiClient);
      this.snapshot = snapshot;
      this.changeRequest = change;
   }

   @Override
   protected final void doExecute(Api.AnyClient client) {
      ((l_2)client).m(this, this.snapshot, this.changeRequest);
   }
}
