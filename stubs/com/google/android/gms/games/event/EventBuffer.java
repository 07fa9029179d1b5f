// Stand-in for the vendor's class of the same name.
package com.google.android.gms.games.event;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class EventBuffer extends DataBuffer<Event> {
	public EventBuffer(DataHolder holder) {
		super(holder);
	}
}
