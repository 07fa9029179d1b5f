/*
 * Delete-snapshot result that holds only a status; getSnapshotId returns null, so the outcome is
 * available only through getStatus.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshots;

final class DeleteSnapshotResultImpl implements Snapshots.DeleteSnapshotResult {

    DeleteSnapshotResultImpl( AbstractGamesResultCall resultCall, Status status ) {
        this.status = status;
    }

    private final Status status;

    @Override
    public final Status getStatus() { return this.status; }

    @Override
    public final String getSnapshotId() {
        return null;
    }
}
