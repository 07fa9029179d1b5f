/*
 * Base Binder that attaches itself under a descriptor and routes incoming transactions to
 * dispatchTransaction. For codes in the user range it first checks the interface token. For higher
 * codes it lets Binder.onTransact try first and falls through only when that returns false.
 */
package app.measurement.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinder extends Binder implements IInterface {

	protected RemoteBinder(String descriptor) {
		// attachInterface makes queryLocalInterface return this object for the same descriptor,
		// which AppMeasurementStub.asInterface relies on to skip the proxy.
		attachInterface(this, descriptor);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above LAST_CALL_TRANSACTION lie outside the user transaction range, so the framework
		// base class handles them first.
		if (code > LAST_CALL_TRANSACTION)
        {
            if(super.onTransact(code, data, reply, flags))
                return true;
        }
        else
        {
            // A user-range transaction must start with this binder's descriptor token; a mismatch
            // throws SecurityException before dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
	}

	@Override
	public IBinder asBinder() {
		// The binder and the interface object are the same instance.
		return this;
	}

	protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		throw null;
	}
}
