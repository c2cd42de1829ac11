/*
 * Decodes fields laid out as ParcelWriter writes them: each header int is read first, its low half
 * gives the field id that picks the matching read method, and the header is passed on so that
 * method can get the size. The end that readObjectEnd returns marks where the header reads for one
 * object stop, and skipField steps over a field whose id is not wanted.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what ParcelWriter writes. Every field read leaves the parcel at the end of that field, as
 * its header gives it, whatever the value itself took.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readHeader(Parcel in) {
        return in.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel in, int header) {
        // A high half of 0xFFFF marks a long size held in the next int; for example header
        // 0xFFFF0003 is field 3 with its size read after it, while 0x00040003 is field 3 of size
        // 4.
        if ((header >>> 16) == ParcelWriter.LONG_SIZE) {
            return in.readInt();
        }
        return header >>> 16;
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int readObjectEnd(Parcel in) {
        int header = readHeader(in);
        if (getFieldId(header) != ParcelWriter.OBJECT_HEADER) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(header), in);
        }
        int size = readSize(in, header);
        int start = in.dataPosition();
        int end = start + size;
        // Checked before anything reads the object, so a negative size or one past dataSize fails
        // here rather than inside a field.
        if (size < 0 || end > in.dataSize()) {
            throw new ParcelReadException("Size read is invalid start=" + start + " end=" + end, in);
        }
        return end;
    }

    public static void skipField(Parcel in, int header) {
        int size = readSize(in, header);
        // Steps past the field unread; any long-size int has already been consumed by readSize.
        in.setDataPosition(in.dataPosition() + size);
    }

    private static void checkSize(Parcel in, int header, int expected) {
        int size = readSize(in, header);
        if (size != expected) {
            throw new ParcelReadException("Expected size " + expected + " got " + size, in);
        }
    }

    public static int readInt(Parcel in, int header) {
        // Fixed-size fields must have exactly their Java width, 4 bytes here, or the read throws.
        checkSize(in, header, 4);
        return in.readInt();
    }

    public static long readLong(Parcel in, int header) {
        checkSize(in, header, 8);
        return in.readLong();
    }

    // Returns the end of a field that holds a value, or -1 for an empty (null) one.
    private static int fieldEnd(Parcel in, int header) {
        int size = readSize(in, header);
        // A size of 0 is how a null value is written, so no read is attempted.
        return size == 0 ? -1 : in.dataPosition() + size;
    }

    private static <T> T finish(Parcel in, int end, T value) {
        // Jumping to the recorded end skips any bytes the value's own read left behind.
        in.setDataPosition(end);
        return value;
    }

    public static String readString(Parcel in, int header) {
        int end = fieldEnd(in, header);
        return end < 0 ? null : finish(in, end, in.readString());
    }

    public static IBinder readBinder(Parcel in, int header) {
        int end = fieldEnd(in, header);
        return end < 0 ? null : finish(in, end, in.readStrongBinder());
    }

    public static Bundle readBundle(Parcel in, int header) {
        int end = fieldEnd(in, header);
        return end < 0 ? null : finish(in, end, in.readBundle());
    }

    public static byte[] readByteArray(Parcel in, int header) {
        int end = fieldEnd(in, header);
        return end < 0 ? null : finish(in, end, in.createByteArray());
    }

    public static <T> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(in, header);
        return end < 0 ? null : finish(in, end, creator.createFromParcel(in));
    }

    public static <T> T[] createTypedArray(Parcel in, int header, Parcelable.Creator<T> creator) {
        ArrayList<T> list = createTypedList(in, header, creator);
        return list == null ? null : list.toArray(creator.newArray(list.size()));
    }

    public static <T> ArrayList<T> createTypedList(Parcel in, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(in, header);
        if (end < 0) {
            return null;
        }
        // The element count, then each element's size, precede the elements; a negative size, -1
        // from ParcelWriter, adds a null entry.
        int count = in.readInt();
        ArrayList<T> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int size = in.readInt();
            if (size < 0) {
                list.add(null);
            } else {
                int elementEnd = in.dataPosition() + size;
                list.add(finish(in, elementEnd, creator.createFromParcel(in)));
            }
        }
        // The cursor ends at the field's end even if the elements used fewer bytes.
        return finish(in, end, list);
    }
}
