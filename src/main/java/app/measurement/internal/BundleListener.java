/*
 * Binder-side receiver that unpacks a single Bundle from transaction code 1 and hands it to
 * onResult; any other code returns false and is reported as unhandled.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleListener extends RemoteBinder implements BundleReceiver {


	public BundleListener() {
		super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
	}

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		if(code == 1) {
            // The bundle is read and the parcel finished before onResult runs, so subclass code
            // such as BundleFuture waking a waiter starts only after the parcel has been fully
            // read.
            Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
        	ParcelUtils.finishRead(data);
            onResult(bundle);
        	reply.writeNoException();
        	return true;
        } else {
        	return false;
        }
	}
}
