// Stand-in for the vendor's class of the same name: a local binder that holds an object (null allowed).
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder implements IObjectWrapper {
	private final Object value;

	private ObjectWrapper(Object value) {
		this.value = value;
	}

	public static IObjectWrapper wrap(Object value) {
		return new ObjectWrapper(value);
	}

	/**
	 * The object behind a binder that wrap made in this process; null for any other binder.
	 */
	public static Object unwrap(IBinder binder) {
		// Unlike Play services, which reads a foreign wrapper's one field by reflection, other
		// binders give null.
		return binder instanceof ObjectWrapper ? ((ObjectWrapper) binder).value : null;
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}
