package parcel;

import android.os.Bundle;
import android.os.Parcel;

import java.util.function.BiConsumer;

/**
 * Writes objects in a tagged field format. Each field starts with a header int that holds the
 * field id in its low 16 bits and the byte length of the field in its high 16 bits. A length
 * that does not fit, or is not known before the field is written, is marked with 0xffff and
 * follows the header as an int of its own. An object is written the same way under OBJECT_HEADER,
 * its length filled in once all of its fields are written.
 */
public final class ParcelWriter {
	public static final int OBJECT_HEADER = 0x4f42;
	static final int LONG_LENGTH = 0xffff;

	private ParcelWriter() {
	}

	/**
	 * Starts an object and returns the position of its length, for finishObjectHeader.
	 */
	public static int beginObjectHeader(Parcel parcel) {
		return beginField(parcel, OBJECT_HEADER);
	}

	public static void finishObjectHeader(Parcel parcel, int position) {
		finishField(parcel, position);
	}

	public static void writeLong(Parcel parcel, int id, long value) {
		writeHeader(parcel, id, 8);
		parcel.writeLong(value);
	}

	public static void writeBoolean(Parcel parcel, int id, boolean value) {
		writeHeader(parcel, id, 4);
		parcel.writeInt(value ? 1 : 0);
	}

	/**
	 * A null value is written as an empty field when writeNull is set, and left out otherwise.
	 */
	public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
		writeField(parcel, id, value, writeNull, Parcel::writeString);
	}

	/**
	 * A null value is written as an empty field when writeNull is set, and left out otherwise.
	 */
	public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
		writeField(parcel, id, value, writeNull, Parcel::writeBundle);
	}

	private static <T> void writeField(Parcel parcel, int id, T value, boolean writeNull, BiConsumer<Parcel, T> write) {
		if (value == null) {
			if (writeNull) {
				// A null becomes a header of length 0 with nothing after it.
				writeHeader(parcel, id, 0);
			}
			return;
		}
		int position = beginField(parcel, id);
		write.accept(parcel, value);
		finishField(parcel, position);
	}

	private static void writeHeader(Parcel parcel, int id, int length) {
		// The id must fit in the low 16 bits or it runs into the length; id 1 with length 8 gives
		// 0x00080001.
		parcel.writeInt(length << 16 | id);
	}

	private static int beginField(Parcel parcel, int id) {
		// The int after the marker is a placeholder; the returned position is just past it, so
		// finishField finds it at position - 4.
		writeHeader(parcel, id, LONG_LENGTH);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	private static void finishField(Parcel parcel, int position) {
		int end = parcel.dataPosition();
		// Overwrites the placeholder with the bytes written since position, e.g. 8 to 20 gives 12,
		// then goes back to the end so later writes append.
		parcel.setDataPosition(position - 4);
		parcel.writeInt(end - position);
		parcel.setDataPosition(end);
	}
}
