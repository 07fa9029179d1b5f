/*
 * Reports an activity's creation to the connected client. It passes the wrapped activity, a
 * filtered copy of the saved state, and the elapsed realtime taken when the task was built.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class OnActivityCreatedTask extends AppMeasurementTask {
    final Bundle params;
    final MeasurementBridge bridge;
    final Activity activity;

    OnActivityCreatedTask(MeasurementBridge bridge, Bundle params, Activity activity) {
        super(bridge.manager, true);
        this.bridge = bridge;
        this.params = params;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        // Only the screen service entry of the saved state is passed on.
        Bundle screenState = null;
        // A null saved state stays null. A non-null one always gives a Bundle, which is empty if
        // the screen service key is missing or holds something other than a Bundle.
        if (this.params != null) {
            screenState = new Bundle();
            if (this.params.containsKey("com.google.app_measurement.screen_service")) {
                Object value = this.params.get("com.google.app_measurement.screen_service");
                if (value instanceof Bundle) {
                    screenState.putBundle("com.google.app_measurement.screen_service", (Bundle) value);
                }
            }
        }

        // With no client connected, checkNotNull throws here, and the base run() catches and logs
        // the exception.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.bridge.manager)).onActivityCreated(ObjectWrapper.wrap(this.activity), screenState, this.startRealtime);
    }
}
