/*
 * Task that unregisters an EventListenerProxy through unregisterEventHandler, code 36 on the
 * proxy.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class UnregisterEventHandlerTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final EventListenerProxy handler;

	UnregisterEventHandlerTask(MeasurementManager manager, EventListenerProxy eventProxy)
	{
		super(manager, true);
		owner = manager;
		handler = eventProxy;
	}

	@Override
	final void execute() throws RemoteException
	{
		// checkNotNull throws when no service is bound.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).unregisterEventHandler(handler);
	}
}
