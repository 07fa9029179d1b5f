/*
 * Rebuilds a MeasurementParams from a parcel written as numbered fields, which carry the eight
 * values the constructor takes. Fields may come in any order and each is matched by its id. A
 * repeated id overwrites the earlier value, and an absent id keeps its default of zero, false or
 * null.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ParamsCreator implements Parcelable.Creator {
    public ParamsCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        // Gives the end position of this object; the loop reads fields until the data position
        // reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        long version = 0;
        long dynamiteVersion = 0;
        boolean localNewer = false;
        String tag = null;
        String origin = null;
        String name = null;
        Bundle params = null;
        String extra = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    dynamiteVersion = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    localNewer = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    tag = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    origin = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    params = ParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    extra = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unrecognized id is skipped by its encoded size, so extra fields do not
                    // stop the remaining fields from being read.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new MeasurementParams(version, dynamiteVersion, localNewer, tag, origin, name, params, extra);
    }

    public final Object[] newArray(int size) {
        // The array is typed as MeasurementParams, so arrays made through this creator hold that
        // type.
        return new MeasurementParams[size];
    }
}
