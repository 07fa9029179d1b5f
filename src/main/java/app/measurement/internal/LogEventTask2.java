package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Logs an event through the connected client; the manager passed in also serves as the task's
 * client.
 */
final class LogEventTask2 extends AppMeasurementTask {
    final String eventName;
    final MeasurementManager manager;
    final String origin;
    final Bundle params;

    LogEventTask2(MeasurementManager manager, String eventName, String origin, Bundle params) {
        super(manager, true);
        this.manager = manager;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
    }

    @Override
    final void execute() throws RemoteException {
        // A null client throws here and is reported by run.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).clearConditionalUserProperty(this.eventName, this.origin, this.params);
    }
}
