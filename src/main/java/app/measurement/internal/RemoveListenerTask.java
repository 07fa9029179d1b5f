/*
 * Task that unregisters a BundleFuture listener from the service; onFinish then completes that
 * future with null so a waiter is released.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class RemoveListenerTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final BundleFuture callback;

	RemoveListenerTask(MeasurementManager manager, BundleFuture future)
	{
		super(manager, true);
		owner = manager;
		callback = future;
	}

	@Override
	final void execute() throws RemoteException
	{
		// checkNotNull throws when no service is bound.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).unregisterBundleListener(callback);
	}

	@Override
	protected final void onFinish()
	{
		callback.onResult(null);
	}
}
