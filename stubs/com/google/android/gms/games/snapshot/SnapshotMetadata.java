// Stand-in for the vendor's interface of the same name; no snapshot is modelled.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
	String getSnapshotId();
}
