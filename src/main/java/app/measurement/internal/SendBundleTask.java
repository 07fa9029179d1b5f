/*
 * Task that sends one logOperation call carrying the tag and a wrapped value, with wrapped nulls
 * in the other two wrapper slots.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SendBundleTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final String tag;

	final Object value;

	SendBundleTask(MeasurementManager manager, boolean flag, int i, String tag, Object value, Object secondValue,
			Object thirdValue)
	{
		// Passes false to the base constructor where the other tasks here pass true; what that
		// flag does is decided in AppMeasurementTask.
		super(manager, false);
		owner = manager;
		this.tag = tag;
		this.value = value;
	}

	@Override
	final void execute() throws RemoteException
	{
		// The first argument is the literal 5.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).logOperation(5, tag, ObjectWrapper.wrap(value),
				ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
	}
}
