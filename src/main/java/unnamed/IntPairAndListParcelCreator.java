/*
 * Converts v objects to and from a Parcel as three numbered fields: ints at ids 1 and 2, and at id
 * 3 a typed list of al that is rebuilt into an ArrayList through al.CREATOR. Field order in the
 * parcel does not matter to the reader, but the ids must match on both sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.al;
import com.google.android.gms.wearable.internal.v;

import java.util.ArrayList;

public class IntPairAndListParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(v value, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, value.a);
        ParcelWriter.writeInt(out, 2, value.b);
        // Unlike the Parcelable writers, writeTypedList takes no flags argument.
        ParcelWriter.writeTypedList(out, 3, value.c, false);
        ParcelWriter.finishObject(out, start);
    }

    public v fromParcel(Parcel in) {
        ArrayList<al> entries = null;
        int end = ParcelReader.readObjectEnd(in);
        int code = 0;
        int versionCode = 0;
        // A repeated id overwrites the earlier value, and unknown ids go to skipField. A missing
        // list reaches the constructor as null.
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
                    entries = ParcelReader.createTypedList(in, header, al.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Stopping past end means a field overran the object, so ParcelReadException is thrown.
        if (in.dataPosition() == end) {
            return new v(versionCode, code, entries);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public v[] newTypedArray(int size) {
        return new v[size];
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
