// Stand-in for the vendor's interface of the same name: one call on a client object.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, B> {
	void accept(A client, B source) throws RemoteException;
}
