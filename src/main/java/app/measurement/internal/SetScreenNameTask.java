/*
 * Sets the current screen name and class for an activity on the connected client. The activity is
 * wrapped in an ObjectWrapper, and the name and class are passed as given. The time is the
 * wall-clock value from construction, not the elapsed realtime that the activity lifecycle tasks
 * use.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SetScreenNameTask extends AppMeasurementTask {
    final String screenName;
    final MeasurementManager manager;
    final Activity activity;
    final String screenClass;

    SetScreenNameTask(MeasurementManager manager, Activity activity, String screenName, String screenClass) {
        super(manager, true);
        this.manager = manager;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).setScreenName(ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, this.startTime);
    }
}
