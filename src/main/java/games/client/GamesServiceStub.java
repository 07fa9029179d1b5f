/*
 * Binder base for a local service that registers itself as the interface for the given descriptor,
 * so asBinder and local lookups return this object. Incoming transactions pass through onTransact,
 * which sends system codes to Binder, checks the interface token on the rest, then calls
 * dispatchTransaction.
 */
package games.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class GamesServiceStub extends Binder implements IInterface {
    protected GamesServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The base version throws a NullPointerException for every code that reaches it.
     */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean extraResult;
        // Codes above LAST_CALL_TRANSACTION, the system range, go to Binder itself; other codes must
        // carry this interface's token.
        if (code > LAST_CALL_TRANSACTION) {
            extraResult = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            extraResult = false;
        }
        if (extraResult) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
