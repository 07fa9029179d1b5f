package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Sets the user id, stamped with elapsed realtime from construction.
 */
final class SetUserIdTask2 extends AppMeasurementTask {
    final String userId;
    final MeasurementManager manager;

    SetUserIdTask2(MeasurementManager manager, String userId) {
        super(manager, true);
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    final void execute() throws RemoteException {
        // A null id is passed through unchanged.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).beginSession(this.userId, this.startRealtime);
    }
}
