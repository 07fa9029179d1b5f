// Stand-in for the vendor's class of the same name.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class AchievementBuffer extends DataBuffer<Achievement> {
	public AchievementBuffer(DataHolder holder) {
		super(holder);
	}
}
