/*
 * Games result that keeps only a status. getGames builds a new GameBuffer each time it is called,
 * and release has nothing to free because no data is held.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.GamesMetadata;

final class LoadGamesResultImpl implements GamesMetadata.LoadGamesResult {
    private final Status status;

    LoadGamesResultImpl( AbstractGamesPendingCall resultCall, Status status ) {
        this.status = status;
    }

    @Override
    public final GameBuffer getGames() {
        // The buffer is backed by DataHolder.empty(14), so it has no rows.
        return new GameBuffer(DataHolder.empty(14));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
        // nothing to release here
    }
}
