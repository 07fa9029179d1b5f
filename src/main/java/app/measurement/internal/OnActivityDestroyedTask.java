/*
 * Tells the client that an activity was destroyed. The activity is wrapped in an ObjectWrapper,
 * and the time is the elapsed realtime taken when the task was built.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class OnActivityDestroyedTask extends AppMeasurementTask {
    final MeasurementBridge bridge;
    final Activity activity;

    OnActivityDestroyedTask(MeasurementBridge bridge, Activity activity) {
        super(bridge.manager, true);
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        // A null client makes checkNotNull throw, and run() catches and logs it.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.bridge.manager)).onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.startRealtime);
    }
}
