// Stand-in for the vendor's class of the same name: only what this project calls.
package com.google.android.gms.common.internal;

public final class Preconditions {

	private Preconditions() {
	}

	public static <T> T checkNotNull(T value) {
		if (value == null) {
			throw new NullPointerException("null reference");
		}
		return value;
	}
}
