/*
 * A GoogleApiClient-path call for player stats: doExecute casts the connected client to l_2 and
 * passes this call itself to loadPlayerStats, together with forceReload.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

/**
 * Loads the player's stats; forceReload is passed on unchanged.
 */
final class LoadPlayerStatsCall extends GamesFailableCallBase {
    private final boolean forceReload;

    LoadPlayerStatsCall(StatsImpl stats, GoogleApiClient client, boolean forceReload) {
        super(client);
        this.forceReload = forceReload;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((l_2) anyClient).loadPlayerStats(this, this.forceReload);
    }
}
