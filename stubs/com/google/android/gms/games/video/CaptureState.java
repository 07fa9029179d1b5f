// Stand-in for the vendor's class of the same name; no video is modelled.
package com.google.android.gms.games.video;

public final class CaptureState {
	private CaptureState() {
	}
}
