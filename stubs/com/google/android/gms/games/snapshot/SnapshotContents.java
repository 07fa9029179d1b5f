// Stand-in for the vendor's type of the same name; no snapshot is modelled.
package com.google.android.gms.games.snapshot;

public interface SnapshotContents {
}
