package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes objects as ParcelReader reads them: an object header, then each field as a header int
 * (field id in the low 16 bits, size in the high 16) and its bytes. A size that does not fit
 * 16 bits is 0xFFFF in the header and follows it as an int.
 */
public final class ParcelWriter {
    static final int OBJECT_HEADER = 20293;
    static final int LONG_SIZE = 0xFFFF;

    private ParcelWriter() {
    }

    private static void writeHeader(Parcel out, int id, int size) {
        if (size >= LONG_SIZE) {
            out.writeInt(LONG_SIZE << 16 | id);
            out.writeInt(size);
        } else {
            out.writeInt(size << 16 | id);
        }
    }

    // Opens a field whose size is only known once it is written; returns where its bytes start.
    private static int beginField(Parcel out, int id) {
        out.writeInt(LONG_SIZE << 16 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void finishField(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static int beginObject(Parcel out) {
        return beginField(out, OBJECT_HEADER);
    }

    public static void finishObject(Parcel out, int start) {
        finishField(out, start);
    }

    public static void writeInt(Parcel out, int id, int value) {
        writeHeader(out, id, 4);
        out.writeInt(value);
    }

    public static void writeLong(Parcel out, int id, long value) {
        writeHeader(out, id, 8);
        out.writeLong(value);
    }

    // A null value is written as an empty field when writeNull is set, else left out.
    private static boolean writeNullField(Parcel out, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            writeHeader(out, id, 0);
        }
        return value == null;
    }

    public static void writeString(Parcel out, int id, String value, boolean writeNull) {
        if (writeNullField(out, id, value, writeNull)) return;
        int start = beginField(out, id);
        out.writeString(value);
        finishField(out, start);
    }

    public static void writeBinder(Parcel out, int id, IBinder value, boolean writeNull) {
        if (writeNullField(out, id, value, writeNull)) return;
        int start = beginField(out, id);
        out.writeStrongBinder(value);
        finishField(out, start);
    }

    public static void writeBundle(Parcel out, int id, Bundle value, boolean writeNull) {
        if (writeNullField(out, id, value, writeNull)) return;
        int start = beginField(out, id);
        out.writeBundle(value);
        finishField(out, start);
    }

    public static void writeByteArray(Parcel out, int id, byte[] value, boolean writeNull) {
        if (writeNullField(out, id, value, writeNull)) return;
        int start = beginField(out, id);
        out.writeByteArray(value);
        finishField(out, start);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags, boolean writeNull) {
        if (writeNullField(out, id, value, writeNull)) return;
        int start = beginField(out, id);
        value.writeToParcel(out, flags);
        finishField(out, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel out, int id, T[] values, int flags, boolean writeNull) {
        if (writeNullField(out, id, values, writeNull)) return;
        int start = beginField(out, id);
        out.writeInt(values.length);
        for (T value : values) {
            writeElement(out, value, flags);
        }
        finishField(out, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel out, int id, List<T> values, boolean writeNull) {
        if (writeNullField(out, id, values, writeNull)) return;
        int start = beginField(out, id);
        out.writeInt(values.size());
        for (T value : values) {
            writeElement(out, value, 0);
        }
        finishField(out, start);
    }

    // Each element carries its own size, -1 for a null one.
    private static void writeElement(Parcel out, Parcelable value, int flags) {
        if (value == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(0);
        int start = out.dataPosition();
        value.writeToParcel(out, flags);
        finishField(out, start);
    }
}
