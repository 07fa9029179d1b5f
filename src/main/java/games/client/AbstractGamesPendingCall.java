/*
 * Minimal Games.zzb base whose constructor only forwards the client; its one override picks the
 * failure result type, handing this call and the failing status to that result's constructor.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

/**
 * Failures come back as LoadGamesResultImpl wrapping the status.
 */
abstract class AbstractGamesPendingCall extends Games.zzb {

    AbstractGamesPendingCall(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new LoadGamesResultImpl(this, status);
    }
}
