/*
 * Forwards the enabled flag to the object that getService returns, not getClient. If that object
 * is null, execute() throws, and run() reports the exception.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetMeasurementEnabledTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final boolean enabled;

	SetMeasurementEnabledTask(MeasurementManager manager, boolean enabled)
	{
		super(manager, true);
		owner = manager;
		this.enabled = enabled;
	}

	@Override
	final void execute() throws RemoteException
	{
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).setMeasurementEnabled(enabled);
	}
}
