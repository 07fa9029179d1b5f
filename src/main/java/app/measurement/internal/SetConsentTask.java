/*
 * Sends a consent Bundle to the connected client, stamped with the wall-clock time from when the
 * task was built. Without a client, checkNotNull throws and run() logs it.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetConsentTask extends AppMeasurementTask {
    final MeasurementManager manager;
    final Bundle params;

    SetConsentTask(MeasurementManager manager, Bundle params) {
        super(manager, true);
        this.manager = manager;
        this.params = params;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).setConsent(this.params, this.startTime);
    }
}
