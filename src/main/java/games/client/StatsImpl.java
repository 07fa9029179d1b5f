package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.stats.Stats;

/**
 * Implementation of the {@link Stats} interface.
 */
public final class StatsImpl implements Stats {

    /**
     * The {@link Stats#loadPlayerStats(GoogleApiClient, boolean)} call implementation.
     */
    @Override
    public final PendingResult<LoadPlayerStatsResult> loadPlayerStats(GoogleApiClient apiClient, boolean forceReload) {
        // The request is queued on the given client and completes through the returned
        // PendingResult; forceReload passes through unchanged.
        return apiClient.enqueue(new LoadPlayerStatsCall(this, apiClient, forceReload));
    }
}
