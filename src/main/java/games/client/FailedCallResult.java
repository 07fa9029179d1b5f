package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.Stats;

/**
 * Result that carries only the status of a GamesFailableCallBase call.
 */
final class FailedCallResult implements Stats.LoadPlayerStatsResult {
    private final Status status;

    /**
     * The call is not kept; only the status is, so getStatus is the whole result.
     */
    FailedCallResult(GamesFailableCallBase call, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
