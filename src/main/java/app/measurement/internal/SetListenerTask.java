/*
 * Task that registers a BundleFuture as a bundle listener with the service; onFinish completes
 * that future with null so a waiter is released.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetListenerTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final BundleFuture callback;

	SetListenerTask(MeasurementManager manager, BundleFuture future)
	{
		super(manager, true);
		owner = manager;
		callback = future;
	}

	@Override
	final void execute() throws RemoteException
	{
		// checkNotNull throws when no service is bound.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).registerBundleListener(callback);
	}

	@Override
	protected final void onFinish()
	{
		callback.onResult(null);
	}
}
