// Stand-in for the vendor's interface of the same name: only its result types are used.
package com.google.android.gms.games.video;

import com.google.android.gms.common.api.Result;

public interface Videos {
	interface CaptureAvailableResult extends Result {
		boolean isAvailable();
	}

	interface CaptureCapabilitiesResult extends Result {
		VideoCapabilities getCapabilities();
	}

	interface CaptureStateResult extends Result {
		CaptureState getCaptureState();
	}
}
