/*
 * Passes its Bundle to the client's setSessionParameters, along with the wall-clock time recorded
 * at construction. If no client is connected, checkNotNull throws, and the base run() reports the
 * exception.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetConditionalUserPropertyTask extends AppMeasurementTask {
    final Bundle params;
    final MeasurementManager manager;

    SetConditionalUserPropertyTask(MeasurementManager manager, Bundle params) {
        super(manager, true);
        this.manager = manager;
        this.params = params;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).setSessionParameters(this.params, this.startTime);
    }
}
