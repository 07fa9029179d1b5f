// Stand-in for the vendor's class of the same name: the rows behind a buffer.
package com.google.android.gms.common.data;

import java.util.List;

public final class DataHolder {
	final List<?> rows;

	public DataHolder(List<?> rows) {
		this.rows = List.copyOf(rows);
	}

	/**
	 * The status code is dropped here, unlike Play services, where the empty holder keeps it.
	 */
	public static DataHolder empty(int statusCode) {
		return new DataHolder(List.of());
	}
}
