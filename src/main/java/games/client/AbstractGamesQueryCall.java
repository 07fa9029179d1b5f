/*
 * Games.zzb base used by SnapshotCommitCall, so a failed snapshot commit is reported through
 * LoadSnapshotsResultImpl; the constructor adds no state and only forwards the client to the
 * superclass.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

/**
 * Failures come back as LoadSnapshotsResultImpl wrapping the status.
 */
abstract class AbstractGamesQueryCall extends Games.zzb {

    AbstractGamesQueryCall(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new LoadSnapshotsResultImpl(this, status);
    }
}
