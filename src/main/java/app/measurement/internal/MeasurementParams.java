/*
 * Immutable parcelable value carried by initialize, holding two longs, a boolean, four strings and
 * a bundle. writeToParcel emits them as numbered fields 1 to 8 between beginObjectHeader and
 * finishObjectHeader, passing the position returned by the first to the second.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class MeasurementParams extends ParcelableBase {
	/**
	 * The reader side pairs with the field numbers written below, so those numbers must stay
	 * stable.
	 */
	public static final Parcelable.Creator<MeasurementParams> CREATOR = new ParamsCreator();

	public final long version;
	public final long dynamiteVersion;
	public final boolean localNewer;
	public final String tag;
	public final String origin;
	public final String name;
	public final Bundle params;
	public final String extra;

	public MeasurementParams(long version, long dynamiteVersion, boolean localNewer, String tag, String origin, String name, Bundle params, String extra) {
		this.version = version;
		this.dynamiteVersion = dynamiteVersion;
		this.localNewer = localNewer;
		this.tag = tag;
		this.origin = origin;
		this.name = name;
		this.params = params;
		this.extra = extra;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The returned position must be passed to finishObjectHeader after the last field.
		int position = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeLong(parcel, 1, version);
		ParcelWriter.writeLong(parcel, 2, dynamiteVersion);
		ParcelWriter.writeBoolean(parcel, 3, localNewer);
		// The four strings go in as fields 4, 5, 6 and 8, with the bundle as field 7 between them.
		ParcelWriter.writeString(parcel, 4, tag, false);
		ParcelWriter.writeString(parcel, 5, origin, false);
		ParcelWriter.writeString(parcel, 6, name, false);
		ParcelWriter.writeBundle(parcel, 7, params, false);
		ParcelWriter.writeString(parcel, 8, extra, false);
		ParcelWriter.finishObjectHeader(parcel, position);
	}
}
