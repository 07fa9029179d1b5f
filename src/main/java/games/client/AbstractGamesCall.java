/*
 * Base for Games.zzb calls that forwards the client unchanged to the superclass; when a call
 * fails, createFailedResult wraps this call and the status in a CaptureCapabilitiesResultImpl.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

abstract class AbstractGamesCall extends Games.zzb {
    AbstractGamesCall(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new CaptureCapabilitiesResultImpl(this, status);
    }
}
