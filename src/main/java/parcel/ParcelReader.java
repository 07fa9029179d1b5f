package parcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import java.util.function.Function;

/**
 * Reads the tagged field format that ParcelWriter writes. A field of the wrong size, an object
 * header that is not one, or an object that claims more bytes than the parcel holds is refused
 * with a BadParcelableException.
 */
public final class ParcelReader {

	private ParcelReader() {
	}

	/**
	 * Reads the object header and returns the offset at which the object ends.
	 */
	public static int validateObjectHeader(Parcel parcel) {
		int header = readHeader(parcel);
		if (getFieldId(header) != ParcelWriter.OBJECT_HEADER) {
			throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
		}
		int length = readLength(parcel, header);
		int start = parcel.dataPosition();
		// start is taken after readLength, so an extended length word is not counted in the
		// object's size.
		int end = start + length;
		if (length < 0 || end > parcel.dataSize()) {
			throw new BadParcelableException("Object of " + length + " bytes at " + start + " exceeds the parcel's "
					+ parcel.dataSize());
		}
		return end;
	}

	public static int readHeader(Parcel parcel) {
		return parcel.readInt();
	}

	/**
	 * The low 16 bits are the field id and the high 16 the length: header 0x00080003 is field 3
	 * with 8 bytes.
	 */
	public static int getFieldId(int header) {
		return header & 0xffff;
	}

	public static long readLong(Parcel parcel, int header) {
		checkLength(parcel, header, 8);
		return parcel.readLong();
	}

	public static boolean readBoolean(Parcel parcel, int header) {
		checkLength(parcel, header, 4);
		return parcel.readInt() != 0;
	}

	/**
	 * Returns null for an empty field.
	 */
	public static String createString(Parcel parcel, int header) {
		return readField(parcel, header, Parcel::readString);
	}

	/**
	 * Returns null for an empty field.
	 */
	public static Bundle createBundle(Parcel parcel, int header) {
		return readField(parcel, header, Parcel::readBundle);
	}

	private static <T> T readField(Parcel parcel, int header, Function<Parcel, T> read) {
		int length = readLength(parcel, header);
		if (length == 0) {
			return null;
		}
		int start = parcel.dataPosition();
		T value = read.apply(parcel);
		// Jumping to start + length skips whatever the read left unread, so the next header is
		// read from the right place.
		parcel.setDataPosition(start + length);
		return value;
	}

	public static void skipUnknownField(Parcel parcel, int header) {
		int length = readLength(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + length);
	}

	public static void ensureAtEnd(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new BadParcelableException("Object ends at " + end + ", read stopped at " + parcel.dataPosition());
		}
	}

	private static int readLength(Parcel parcel, int header) {
		int length = header >>> 16;
		// When the high half equals LONG_LENGTH, the true length follows as its own int, which
		// this read consumes.
		return length == ParcelWriter.LONG_LENGTH ? parcel.readInt() : length;
	}

	private static void checkLength(Parcel parcel, int header, int expected) {
		int length = readLength(parcel, header);
		if (length != expected) {
			throw new BadParcelableException("Field " + getFieldId(header) + " has " + length + " bytes, expected "
					+ expected);
		}
	}
}
