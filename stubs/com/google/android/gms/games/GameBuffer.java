// Stand-in for the vendor's class of the same name.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class GameBuffer extends DataBuffer<Game> {
	public GameBuffer(DataHolder holder) {
		super(holder);
	}
}
