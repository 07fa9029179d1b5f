// Stand-in for the vendor's interface of the same name: an interceptor of logged events.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzhi {
	void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
