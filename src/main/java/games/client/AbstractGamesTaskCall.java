/*
 * Games.zzb base that keeps no fields; createFailedResult is the only behavior it adds, turning
 * the status of a failed call into a result object tied to this call.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

/**
 * Failures come back as LoadLeaderboardsResultImpl wrapping the status.
 */
abstract class AbstractGamesTaskCall extends Games.zzb {

    AbstractGamesTaskCall(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new LoadLeaderboardsResultImpl(this, status);
    }
}
