/*
 * Carries onActivityStopped from MeasurementBridge to the service: execute wraps the activity with
 * ObjectWrapper and sends it along with startRealtime from AppMeasurementTask. It throws a
 * NullPointerException when the manager has no client yet.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Reports activity stop with elapsed realtime captured when the task was built.
 */
final class OnActivityStoppedTask extends AppMeasurementTask {
    final MeasurementBridge bridge;
    final Activity activity;

    OnActivityStoppedTask(MeasurementBridge bridge, Activity activity) {
        super(bridge.manager, true);
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getClient(this.bridge.manager)).onActivityStopped(ObjectWrapper.wrap(this.activity), this.startRealtime);
    }
}
