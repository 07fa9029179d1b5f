/*
 * Reports an activity resume to the connected client. The activity goes over in an ObjectWrapper,
 * with the elapsed realtime recorded when the task was created.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class OnActivityResumedTask extends AppMeasurementTask {
    final MeasurementBridge bridge;
    final Activity activity;

    OnActivityResumedTask(MeasurementBridge bridge, Activity activity) {
        super(bridge.manager, true);
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        // If getClient returns null, checkNotNull throws, and run() logs the exception.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.bridge.manager)).onActivityResumed(ObjectWrapper.wrap(this.activity), this.startRealtime);
    }
}
