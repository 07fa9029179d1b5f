/*
 * Snapshot commit request on AbstractGamesQueryCall, so a failure comes back as
 * LoadSnapshotsResultImpl; it keeps the snapshot id, conflict id, metadata change and contents
 * given at construction.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

final class SnapshotCommitCall extends AbstractGamesQueryCall {
    private final String snapshotId;
    private final String conflictId;
    private final SnapshotMetadataChange metadataChange;
    private final SnapshotContents contents;

    SnapshotCommitCall(SnapshotCommitHost host, GoogleApiClient apiClient,
                       String snapshotId, String conflictId,
                       SnapshotMetadataChange metadataChange,
                       SnapshotContents contents) {
        super(apiClient);
        this.snapshotId = snapshotId;
        this.conflictId = conflictId;
        this.metadataChange = metadataChange;
        this.contents = contents;
    }

    /**
     * The two ids are both Strings, so swapping them here or in the constructor would still
     * compile; the call goes first, then the ids, the change and the contents.
     */
    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).u(this, this.snapshotId, this.conflictId, this.metadataChange, this.contents);
    }
}
