/*
 * Reports an activity start to the connected client. It passes the wrapped activity and the
 * elapsed realtime taken when the task was constructed.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class OnActivityStartedTask extends AppMeasurementTask {
    final MeasurementBridge bridge;
    final Activity activity;

    OnActivityStartedTask(MeasurementBridge bridge, Activity activity) {
        super(bridge.manager, true);
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        // A missing client makes checkNotNull throw, and the base run() catches and logs it.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.bridge.manager)).onActivityStarted(ObjectWrapper.wrap(this.activity), this.startRealtime);
    }
}
