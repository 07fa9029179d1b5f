package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

/**
 * Failures of subclasses come back as a DeleteSnapshotResultImpl wrapping the status.
 */
abstract class AbstractGamesResultCall extends Games.zzb {

    AbstractGamesResultCall(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        // Every failed subclass call yields this result type.
        return new DeleteSnapshotResultImpl(this, status);
    }
}
