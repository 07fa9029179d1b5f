/*
 * Queued by MeasurementManager.getConditionalUserProperties; execute forwards name, origin and the
 * waiting caller's BundleFuture to the manager's client.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Asks the client for conditional user properties; the result reaches the caller through the
 * callback.
 */
final class GetConditionalUserPropertiesTask extends AppMeasurementTask {
    final String name;
    final String origin;
    final MeasurementManager manager;
    final BundleFuture callback;

    GetConditionalUserPropertiesTask(MeasurementManager manager, String name, String origin, BundleFuture callback) {
        super(manager, true);
        this.manager = manager;
        this.name = name;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        // Preconditions.checkNotNull throws a NullPointerException when the manager has no client
        // set.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).getConditionalUserProperties(this.name, this.origin, this.callback);
    }

    @Override
    protected final void onFinish() {
        this.callback.onResult(null);
    }
}
