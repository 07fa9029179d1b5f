// Stand-in for the vendor's interface of the same name: only its result types are used.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public interface Leaderboards {
	interface LeaderboardMetadataResult extends Result {
		LeaderboardBuffer getLeaderboards();

		void release();
	}

	interface LoadPlayerScoreResult extends Result {
		LeaderboardScore getScore();
	}
}
