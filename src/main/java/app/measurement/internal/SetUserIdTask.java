package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Calls getAppInstanceId with userId as the tag and the future as receiver.
 */
final class SetUserIdTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final String userId;

	final BundleFuture callback;

	SetUserIdTask(MeasurementManager manager, String userId, BundleFuture callback)
	{
		// Passes the true flag to the base task.
		super(manager, true);
		owner = manager;
		this.userId = userId;
		this.callback = callback;
	}

	@Override
	final void execute() throws RemoteException
	{
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).getAppInstanceId(userId, callback);
	}

	@Override
	protected final void onFinish()
	{
		// Releases the caller waiting on the future.
		callback.onResult(null);
	}
}
