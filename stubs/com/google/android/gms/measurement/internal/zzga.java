// Stand-in for the vendor's class of the same name: the name the app is known by.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public final class zzga {

	private zzga() {
	}

	public static String zza(Context context) {
		return context.getPackageName();
	}
}
