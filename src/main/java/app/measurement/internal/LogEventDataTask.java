/*
 * Task that forwards one logged event with its params and two flags to the service, using an
 * explicit timestamp when one is given.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class LogEventDataTask extends AppMeasurementTask
{

	final MeasurementManager owner;

	final Long timestampOverride;

	final boolean enabled;

	final String name;

	final boolean immediate;

	final String origin;

	final Bundle params;

	LogEventDataTask(MeasurementManager manager, Long timestampOverride, String origin, String name,
			Bundle bundle, boolean enabled, boolean immediate)
	{
		super(manager, true);
		owner = manager;
		this.timestampOverride = timestampOverride;
		this.origin = origin;
		this.name = name;
		params = bundle;
		this.enabled = enabled;
		this.immediate = immediate;
	}

	@Override
	final void execute() throws RemoteException
	{
		Long override = timestampOverride;
		// A null override falls back to startTime inherited from AppMeasurementTask; for example,
		// an override of 1000L sends 1000 no matter when the task was created.
		long timestamp = override == null ? startTime : override.longValue();
		// Origin goes in the tag slot and name in the message slot of logEventData.
		Preconditions.checkNotNull(MeasurementManager.getService(owner)).logEventData(origin, name, params, enabled, immediate, timestamp);
	}
}
