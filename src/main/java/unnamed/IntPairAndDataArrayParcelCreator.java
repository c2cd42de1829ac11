/*
 * Converts t objects to and from a Parcel as three numbered fields: ints at ids 1 and 2, and at id
 * 3 a typed array of c that is rebuilt through c.CREATOR. fromParcel accepts the fields in any
 * order, so the ids in writeToParcel and fromParcel must match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.c;
import com.google.android.gms.wearable.internal.t;

public class IntPairAndDataArrayParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(t value, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, value.a);
        ParcelWriter.writeInt(out, 2, value.b);
        // flags is handed on to writeTypedArray along with the array.
        ParcelWriter.writeTypedArray(out, 3, value.c, flags, false);
        ParcelWriter.finishObject(out, start);
    }

    public t fromParcel(Parcel in) {
        c[] items = null;
        int end = ParcelReader.readObjectEnd(in);
        int code = 0;
        int versionCode = 0;
        // A later duplicate of an id overwrites the earlier value, and unknown ids go to
        // skipField. A missing array reaches the constructor as null.
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    code = ParcelReader.readInt(in, header);
                    break;
                case 3:
                    items = ParcelReader.createTypedArray(in, header, c.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Stopping past end means a field overran the object, so ParcelReadException is thrown
        // instead of returning.
        if (in.dataPosition() == end) {
            return new t(versionCode, code, items);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public t[] newTypedArray(int size) {
        return new t[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newTypedArray(size);
    }
}
