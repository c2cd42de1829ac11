/*
 * Converts r objects to and from a Parcel as three numbered fields: ints at ids 1 and 2, and at id
 * 3 a single c written as a Parcelable and read back through c.CREATOR. Fields may arrive in any
 * order, but the ids on both sides must match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.c;
import com.google.android.gms.wearable.internal.r;

public class IntPairAndDataParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(r value, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, value.a);
        ParcelWriter.writeInt(out, 2, value.b);
        // flags is passed on with the nested object.
        ParcelWriter.writeParcelable(out, 3, value.c, flags, false);
        ParcelWriter.finishObject(out, start);
    }

    public r fromParcel(Parcel in) {
        c item = null;
        int end = ParcelReader.readObjectEnd(in);
        int code = 0;
        int versionCode = 0;
        // A repeated id overwrites the earlier value, and unknown ids are skipped. If field 3 is
        // absent, item stays null and is passed to the constructor as null.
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
                    item = ParcelReader.readParcelable(in, header, c.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Stopping past end means a field overran the object, which raises ParcelReadException.
        if (in.dataPosition() == end) {
            return new r(versionCode, code, item);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public r[] newTypedArray(int size) {
        return new r[size];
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
