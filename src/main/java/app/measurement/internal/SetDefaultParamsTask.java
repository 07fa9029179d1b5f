/*
 * Task that sends default event parameters with its startTime and a BundleFuture receiver;
 * onFinish completes that future with null.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetDefaultParamsTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final Bundle params;

	final BundleFuture callback;

	SetDefaultParamsTask(MeasurementManager manager, Bundle bundle, BundleFuture future)
	{
		super(manager, true);
		owner = manager;
		params = bundle;
		callback = future;
	}

	@Override
	final void execute() throws RemoteException
	{
		// The timestamp comes from startTime, not from the moment execute runs.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).setDefaultEventParameters(params, callback, startTime);
	}

	@Override
	protected final void onFinish()
	{
		callback.onResult(null);
	}
}
