/*
 * Task that registers an EventListenerProxy with the service through
 * registerOnMeasurementEventListener, code 35 on the proxy.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class RegisterOnMeasurementEventListenerTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final EventListenerProxy handler;

	RegisterOnMeasurementEventListenerTask(MeasurementManager manager, EventListenerProxy eventProxy)
	{
		super(manager, true);
		owner = manager;
		handler = eventProxy;
	}

	@Override
	final void execute() throws RemoteException
	{
		// checkNotNull throws when MeasurementManager has no service to call.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).registerOnMeasurementEventListener(handler);
	}
}
