// Stand-in for the vendor's interface of the same name: only its result types are used.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

public interface Snapshots {
	interface CommitSnapshotResult extends Result {
		SnapshotMetadata getSnapshotMetadata();
	}

	interface DeleteSnapshotResult extends Result {
		String getSnapshotId();
	}

	interface LoadSnapshotsResult extends Result {
		SnapshotMetadataBuffer getSnapshots();

		void release();
	}
}
