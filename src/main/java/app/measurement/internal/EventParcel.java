package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

/**
 * Event payload written in a tagged field format, with ids 1 to 8.
 */
public final class EventParcel extends ParcelableBase {
	/**
	 * The creator must read the same field ids that writeToParcel writes.
	 */
	public static final Parcelable.Creator<EventParcel> CREATOR = new ParamsCreator();

	public final long timestamp;
	public final long previousTimestamp;
	public final boolean enabled;
	public final String origin;
	public final String name;
	public final String category;
	public final Bundle params;
	public final String tag;

	public EventParcel(long timestamp, long previousTimestamp, boolean enabled, String origin, String name, String category, Bundle params, String tag) {
		this.timestamp = timestamp;
		this.previousTimestamp = previousTimestamp;
		this.enabled = enabled;
		this.origin = origin;
		this.name = name;
		this.category = category;
		this.params = params;
		this.tag = tag;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The header position is kept so finishObjectHeader can fill in the object's length after
		// all fields are written.
		int position = ParcelWriter.beginObjectHeader(parcel);
		// Each field id is part of the format, so an id must not be reused or renumbered.
		ParcelWriter.writeLong(parcel, 1, timestamp);
		ParcelWriter.writeLong(parcel, 2, previousTimestamp);
		ParcelWriter.writeBoolean(parcel, 3, enabled);
		// The false flag is passed for each string and bundle field.
		ParcelWriter.writeString(parcel, 4, origin, false);
		ParcelWriter.writeString(parcel, 5, name, false);
		ParcelWriter.writeString(parcel, 6, category, false);
		ParcelWriter.writeBundle(parcel, 7, params, false);
		ParcelWriter.writeString(parcel, 8, tag, false);
		ParcelWriter.finishObjectHeader(parcel, position);
	}
}
