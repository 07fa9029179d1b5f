/*
 * Queued by MeasurementManager.setDataCollectionEnabled; the Boolean chooses between two service
 * calls, each stamped with startTime from AppMeasurementTask.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetDataCollectionEnabledTask extends AppMeasurementTask {
    final Boolean enabled;
    final MeasurementManager manager;

    SetDataCollectionEnabledTask(MeasurementManager manager, Boolean enabled) {
        super(manager, true);
        this.manager = manager;
        this.enabled = enabled;
    }

    @Override
    final void execute() throws RemoteException {
        // A boxed Boolean, so null can ask for the reset: true or false goes to
        // setDataCollectionEnabled, null to resetAnalyticsData.
        if (this.enabled != null) {
            Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).setDataCollectionEnabled(this.enabled, this.startTime);
        } else {
            Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).resetAnalyticsData(this.startTime);
        }

    }
}
