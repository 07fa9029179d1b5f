/*
 * Task that asks the service for the app instance id and routes the answer into a BundleFuture.
 * Its onFinish delivers null to the same future, so a waiter can be released with null instead of
 * running out its timeout.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Calls getAppInstanceId with the origin as the tag and the future as receiver.
 */
final class GetAppInstanceIdTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final String origin;

	final BundleFuture callback;

	GetAppInstanceIdTask(MeasurementManager manager, String origin, BundleFuture callback)
	{
		super(manager, true);
		owner = manager;
		this.origin = origin;
		this.callback = callback;
	}

	@Override
	final void execute() throws RemoteException
	{
		// checkNotNull throws if MeasurementManager has no service yet, instead of making the call
		// on null.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).getAppInstanceId(origin, callback);
	}

	@Override
	protected final void onFinish()
	{
		callback.onResult(null);
	}
}
