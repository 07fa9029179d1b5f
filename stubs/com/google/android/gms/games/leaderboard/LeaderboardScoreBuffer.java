// Stand-in for the vendor's type of the same name; no leaderboard is modelled.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScoreBuffer {
}
