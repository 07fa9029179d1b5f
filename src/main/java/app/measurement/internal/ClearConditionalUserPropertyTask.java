package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Clears a conditional user property through the connected client; the manager passed in also
 * serves as the task's client.
 */
final class ClearConditionalUserPropertyTask extends AppMeasurementTask {
    final String name;
    final MeasurementManager manager;
    final String origin;
    final Bundle params;

    /**
     * Nothing is checked here: name, origin and params reach the client exactly as given, null
     * included.
     */
    ClearConditionalUserPropertyTask(MeasurementManager manager, String name, String origin, Bundle params) {
        super(manager, true);
        this.manager = manager;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    /**
     * Runs on the manager's single worker thread, after every task queued before it.
     */
    @Override
    final void execute() throws RemoteException {
        // A null client throws here and is reported by run.
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
