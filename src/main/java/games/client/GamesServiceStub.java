package games.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base that checks the interface token before handing a transaction to dispatchTransaction.
 */
public class GamesServiceStub extends Binder implements IInterface {
    protected GamesServiceStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int code, Parcel parcel1, Parcel parcel2, int flags) {
        // Subclasses must override this; the default throws a NullPointerException.
        throw null;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel1, Parcel parcel2, int flags)
            throws RemoteException {
        boolean extraResult;
        // Codes above 0xFFFFFF, the system range, go to Binder itself; other codes must carry this
        // interface's token.
        if (code > 16777215) {
            extraResult = super.onTransact(code, parcel1, parcel2, flags);
        } else {
            parcel1.enforceInterface(getInterfaceDescriptor());
            extraResult = false;
        }
        // A system transaction that Binder handled does not reach dispatchTransaction.
        if (extraResult) {
            return true;
        }
        return dispatchTransaction(code, parcel1, parcel2, flags);
    }
}
