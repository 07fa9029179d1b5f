// Stand-in for the vendor's class of the same name; no leaderboard is modelled.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardBuffer extends DataBuffer<Object> {
	public LeaderboardBuffer(DataHolder holder) {
		super(holder);
	}
}
