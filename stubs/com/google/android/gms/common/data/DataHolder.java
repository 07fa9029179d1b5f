// Stand-in for the vendor's class of the same name: the rows behind a buffer.
package com.google.android.gms.common.data;

import java.util.List;

public final class DataHolder {
	final List<?> rows;
	private final int statusCode;

	public DataHolder(List<?> rows, int statusCode) {
		this.rows = List.copyOf(rows);
		this.statusCode = statusCode;
	}

	public static DataHolder empty(int statusCode) {
		return new DataHolder(List.of(), statusCode);
	}

	public int getStatusCode() {
		return statusCode;
	}
}
