/*
 * Asks the service for the user properties of an origin and name, and the results go to a
 * BundleFuture. If the task is skipped or fails, onFinish completes that future with null, so the
 * caller still receives a result.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class GetUserPropertiesTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final boolean enabled;

	final BundleFuture callback;

	final String name;

	final String origin;

	GetUserPropertiesTask(MeasurementManager manager, String origin, String name, boolean enabled,
			BundleFuture future)
	{
		super(manager, true);
		owner = manager;
		this.origin = origin;
		this.name = name;
		this.enabled = enabled;
		callback = future;
	}

	@Override
	final void execute() throws RemoteException
	{
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).getUserProperties(origin, name, enabled, callback);
	}

	@Override
	protected final void onFinish()
	{
		callback.onResult(null);
	}
}
