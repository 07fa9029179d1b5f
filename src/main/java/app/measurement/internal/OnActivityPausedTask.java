/*
 * Reports an activity pause to the connected client. It passes the wrapped activity and the
 * elapsed-realtime stamp from construction, not from when the task runs.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class OnActivityPausedTask extends AppMeasurementTask {
    final MeasurementBridge bridge;
    final Activity activity;

    OnActivityPausedTask(MeasurementBridge bridge, Activity activity) {
        super(bridge.manager, true);
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        // With no client, checkNotNull throws, and the failure goes to run()'s catch and logging.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.bridge.manager)).onActivityPaused(ObjectWrapper.wrap(this.activity), this.startRealtime);
    }
}
