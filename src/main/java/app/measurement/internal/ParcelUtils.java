package app.measurement.internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Argument encoding shared by the proxy and the stubs: booleans as an int 0 or 1, parcelables
 * behind an int that tells whether one follows.
 */
public final class ParcelUtils {

	private ParcelUtils() {
	}

	public static void writeStrongBinder(Parcel parcel, IInterface value) {
		// A null interface writes a null binder, so the reader sees null as well.
		parcel.writeStrongBinder(value == null ? null : value.asBinder());
	}

	public static void writeBoolean(Parcel parcel, boolean value) {
		parcel.writeInt(value ? 1 : 0);
	}

	public static void writeParcelable(Parcel parcel, Parcelable value) {
		if (value == null) {
			// The 0 or 1 marker must come before the object, since readParcelable reads it first.
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			value.writeToParcel(parcel, 0);
		}
	}

	public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
		// 0 means null; any other int is taken as an object that follows.
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}

	/**
	 * Refuses a request that carries more than its reader consumed.
	 */
	public static void finishRead(Parcel parcel) {
		// dataAvail counts the bytes after the current position, so this must run after the last
		// read.
		int left = parcel.dataAvail();
		if (left > 0) {
			throw new BadParcelableException(left + " bytes of the request were not read");
		}
	}
}
