/*
 * Games.zzb base with no state of its own: the constructor forwards the client, and
 * createFailedResult passes this call with the failing status to the result constructor.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

/**
 * Failures come back as CaptureStateResultImpl wrapping the status.
 */
abstract class AbstractGamesStatusCall extends Games.zzb {

    AbstractGamesStatusCall(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new CaptureStateResultImpl(this, status);
    }
}
