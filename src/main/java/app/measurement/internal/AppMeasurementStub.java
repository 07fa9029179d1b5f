/*
 * Base for a local service implementation, plus a factory that turns an IBinder into an
 * AppMeasurementService, either local or proxied.
 */
package app.measurement.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppMeasurementStub extends RemoteBinder implements AppMeasurementService {

	public static AppMeasurementService asInterface(IBinder binder) {
        // A null binder yields null, so callers must check the result before use.
        if(binder == null)
            return null;
        // A binder in the same process returns the attached object itself, so calls skip
        // parcelling; anything else, including a local object of another interface, is wrapped in
        // a proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        if(localInterface instanceof AppMeasurementService)
            return (AppMeasurementService)localInterface;
        else
            return new AppMeasurementProxy(binder);
	}

	protected AppMeasurementStub() {
		// Registers under the descriptor that AppMeasurementProxy writes.
		super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
	}
}
