/*
 * Task that asks the service for the current screen name; the answer, or the null that onFinish
 * delivers, completes the shared BundleFuture.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class GetCurrentScreenNameTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final BundleFuture callback;

	GetCurrentScreenNameTask(MeasurementManager manager, BundleFuture future)
	{
		super(manager, true);
		owner = manager;
		callback = future;
	}

	@Override
	final void execute() throws RemoteException
	{
		// checkNotNull throws when no service is bound yet.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).getCurrentScreenName(callback);
	}

	@Override
	protected final void onFinish()
	{
		callback.onResult(null);
	}
}
