/*
 * Base for client calls whose early failures come back as a LoadPlayerScoreResultImpl that holds
 * this call's status and gives a null score.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

abstract class AbstractStringRangeCall extends Games.zzb {
    AbstractStringRangeCall(GoogleApiClient arg) {
        super(arg);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new LoadPlayerScoreResultImpl(this, status);
    }
}
