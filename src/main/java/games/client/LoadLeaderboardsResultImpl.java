/*
 * Leaderboard-metadata result that keeps only a status. getLeaderboards builds a new
 * LeaderboardBuffer each time it is called, and release has nothing to free because no data is
 * held.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;

final class LoadLeaderboardsResultImpl implements Leaderboards.LeaderboardMetadataResult {
    private final Status status;

    LoadLeaderboardsResultImpl( AbstractGamesTaskCall resultCall, Status status ) {
        this.status = status;
    }

    @Override
    public final LeaderboardBuffer getLeaderboards() {
        // The buffer is backed by DataHolder.empty(14), so it has no rows.
        return new LeaderboardBuffer(DataHolder.empty(14));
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
