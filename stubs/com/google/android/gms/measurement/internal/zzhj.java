// Stand-in for the vendor's interface of the same name: a listener for logged events.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzhj {
	void onEvent(String origin, String name, Bundle params, long timestamp);
}
