// Stand-in for the vendor's class of the same name.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class SnapshotMetadataBuffer extends DataBuffer<SnapshotMetadata> {
	public SnapshotMetadataBuffer(DataHolder holder) {
		super(holder);
	}
}
