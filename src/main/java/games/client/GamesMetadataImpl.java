/*
 * GoogleApiClient form of the game metadata calls: getCurrentGame asks the client from Games.zza
 * synchronously through Z, while loadGame enqueues a new LoadGamesCall and returns its
 * PendingResult.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesMetadata;

public final class GamesMetadataImpl implements GamesMetadata {
    @Override
    public final Game getCurrentGame(GoogleApiClient apiClient) {
        return Games.zza(apiClient).Z();
    }

    @Override
    public final PendingResult<GamesMetadata.LoadGamesResult> loadGame(GoogleApiClient apiClient) {
        return apiClient.enqueue(new LoadGamesCall(this, apiClient));
    }
}
