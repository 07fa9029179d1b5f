// Stand-in for the vendor's interface of the same name: an object handed across a binder call.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
