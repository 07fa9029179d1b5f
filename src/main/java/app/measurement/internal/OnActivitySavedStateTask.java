/*
 * Asks the client to save an activity's instance state, passing on the BundleFuture for the reply
 * and the elapsed realtime from construction. onFinish is not overridden, so when the task is
 * skipped or fails, this task does not complete the future.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class OnActivitySavedStateTask extends AppMeasurementTask {
    final BundleFuture callback;
    final MeasurementBridge bridge;
    final Activity activity;

    OnActivitySavedStateTask(MeasurementBridge bridge, Activity activity, BundleFuture callback) {
        super(bridge.manager, true);
        this.bridge = bridge;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getClient(this.bridge.manager)).onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.callback, this.startRealtime);
    }
}
