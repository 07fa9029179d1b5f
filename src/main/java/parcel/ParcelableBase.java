package parcel;

import android.os.Parcelable;

/**
 * Base for parcelables written in the tagged field format of ParcelWriter.
 */
public abstract class ParcelableBase implements Parcelable {

	/**
	 * 0 reports no special contents, such as file descriptors, in the written parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
