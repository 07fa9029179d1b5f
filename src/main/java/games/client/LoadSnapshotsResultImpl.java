/*
 * Snapshot-list result that keeps only a status. getSnapshots builds a new SnapshotMetadataBuffer
 * each time it is called, and release has nothing to free because no data is held.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.Snapshots;

final class LoadSnapshotsResultImpl implements Snapshots.LoadSnapshotsResult {
    private final Status status;

    LoadSnapshotsResultImpl( AbstractGamesQueryCall resultCall, Status status ) {
        this.status = status;
    }

    @Override
    public final SnapshotMetadataBuffer getSnapshots() {
        // The buffer is backed by DataHolder.empty(14), so it has no rows.
        return new SnapshotMetadataBuffer(DataHolder.empty(14));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
        // nothing to release here
    }
}
