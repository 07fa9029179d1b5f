// Stand-in for the vendor's class of the same name: the records of a DataHolder, by position.
package com.google.android.gms.common.data;

public abstract class DataBuffer<T> {
	private final DataHolder holder;

	protected DataBuffer(DataHolder holder) {
		this.holder = holder;
	}

	public int getCount() {
		return holder.rows.size();
	}

	@SuppressWarnings("unchecked")
	public T get(int position) {
		return (T) holder.rows.get(position);
	}
}
