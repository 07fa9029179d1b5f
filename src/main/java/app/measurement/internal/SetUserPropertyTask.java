/*
 * Task that sets one user property, sending the value wrapped as an IObjectWrapper together with
 * origin, name, a flag and its startTime.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SetUserPropertyTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final boolean enabled;

	final String name;

	final String origin;

	final Object value;

	SetUserPropertyTask(MeasurementManager manager, String origin, String name, Object value, boolean enabled)
	{
		super(manager, true);
		owner = manager;
		this.origin = origin;
		this.name = name;
		this.value = value;
		this.enabled = enabled;
	}

	@Override
	final void execute() throws RemoteException
	{
		// ObjectWrapper.wrap lets a value of any type cross the binder; the timestamp is
		// startTime, not the time of execution.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).setUserProperty(origin, name, ObjectWrapper.wrap(value), enabled, startTime);
	}
}
