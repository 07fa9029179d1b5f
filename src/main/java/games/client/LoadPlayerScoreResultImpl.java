/*
 * Player-score result that AbstractStringRangeCall builds for early failures; it keeps only the
 * status, and getScore returns null, so the status is the only outcome.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;

final class LoadPlayerScoreResultImpl implements Leaderboards.LoadPlayerScoreResult {
    private final Status status;

    LoadPlayerScoreResultImpl( AbstractStringRangeCall call, Status status ) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final LeaderboardScore getScore() {
        return null;
    }
}
