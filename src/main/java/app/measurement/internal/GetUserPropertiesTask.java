package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Asks the client for user properties; the result reaches the caller through the callback.
 */
final class GetUserPropertiesTask extends AppMeasurementTask {
    final String eventName;
    final String origin;
    final MeasurementManager manager;
    final BundleFuture callback;

    GetUserPropertiesTask(MeasurementManager manager, String eventName, String origin, BundleFuture callback) {
        super(manager, true);
        this.manager = manager;
        this.eventName = eventName;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).getConditionalUserProperties(this.eventName, this.origin, this.callback);
    }

    @Override
    protected final void onFinish() {
        this.callback.onResult(null);
    }
}
