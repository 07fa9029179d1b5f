/*
 * A queued call to the connected client. When getClient returns null, checkNotNull throws, and
 * run() catches and logs the exception.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Sends a name to setMinimumSessionDuration, with elapsed realtime from construction.
 */
final class SetMinimumSessionDurationTask extends AppMeasurementTask {
    /**
     * Passed to the client as given; this task does not check it for null.
     */
    final String name;
    final MeasurementManager manager;

    SetMinimumSessionDurationTask(MeasurementManager manager, String name) {
        super(manager, true);
        this.manager = manager;
        this.name = name;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).setMinimumSessionDuration(this.name, this.startRealtime);
    }
}
