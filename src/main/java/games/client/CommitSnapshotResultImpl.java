/*
 * Commit-snapshot result holding only a status; getSnapshotMetadata returns null for every
 * instance, so a caller has to check getStatus before reading metadata from it.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

final class CommitSnapshotResultImpl implements Snapshots.CommitSnapshotResult {
    private final Status status;

    CommitSnapshotResultImpl(SnapshotCommitOpBase host, Status status) {
        this.status = status;
    }

    @Override
    public final SnapshotMetadata getSnapshotMetadata() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
