/*
 * Task that registers an InterceptEventProxy with the service through registerEventHandler, code
 * 34 on the proxy.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class RegisterEventHandlerTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final InterceptEventProxy handler;

	RegisterEventHandlerTask(MeasurementManager manager, InterceptEventProxy interceptEventProxy)
	{
		super(manager, true);
		owner = manager;
		handler = interceptEventProxy;
	}

	@Override
	final void execute() throws RemoteException
	{
		// checkNotNull throws when MeasurementManager has no service to call.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).registerEventHandler(handler);
	}
}
