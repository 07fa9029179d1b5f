/*
 * Callback through which the measurement service returns a Bundle result.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleReceiver extends IInterface {
	void onResult(Bundle bundle);
}
