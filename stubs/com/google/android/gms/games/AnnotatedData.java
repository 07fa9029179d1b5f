// Stand-in for the vendor's class of the same name: loaded data and whether it may be stale.
package com.google.android.gms.games;

public final class AnnotatedData<T> {
	private final T data;
	private final boolean stale;

	public AnnotatedData(T data, boolean stale) {
		this.data = data;
		this.stale = stale;
	}

	public T get() {
		return data;
	}

	public boolean isStale() {
		return stale;
	}
}
