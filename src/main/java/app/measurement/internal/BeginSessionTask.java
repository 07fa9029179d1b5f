package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Begins a session for the user id, stamped with elapsed realtime from construction.
 */
final class BeginSessionTask extends AppMeasurementTask {
    final String userId;
    final MeasurementManager manager;

    /**
     * The base task takes startRealtime when this is built, so the session starts at the call
     * time, not when the worker runs it.
     */
    BeginSessionTask(MeasurementManager manager, String userId) {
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
