/*
 * Snapshot delete operation that holds SnapshotMetadata but reads only its snapshot id, and does
 * so only when the operation runs. It passes that id, together with itself, to O0 on the client
 * cast to l_2.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

final class SnapshotDeleteOp extends AbstractGamesResultCall {
   private final SnapshotMetadata snapshotMetadata;

   SnapshotDeleteOp(SnapshotCommitHost host, GoogleApiClient apiClient, SnapshotMetadata metadata) {
      super(apiClient);
      this.snapshotMetadata = metadata;
   }

   @Override
   protected final void doExecute(Api.AnyClient client) {
      ((l_2)client).O0(this, this.snapshotMetadata.getSnapshotId());
   }
}
