/*
 * Converts b objects to and from a Parcel. Id 1 holds an int, id 2 holds an IBinder taken from
 * a(), and id 3 holds an IntentFilter array rebuilt through IntentFilter.CREATOR. The reader
 * accepts the fields in any order and passes them to the constructor as int, binder, array, so the
 * ids written and read must match.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.b;

public class IntentFilterBinderParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(b value, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, value.a);
        // The int at id 1 comes from the field a, while the binder comes from the method a().
        ParcelWriter.writeBinder(out, 2, value.a(), false);
        ParcelWriter.writeTypedArray(out, 3, value.c, flags, false);
        ParcelWriter.finishObject(out, start);
    }

    public b fromParcel(Parcel in) {
        IntentFilter[] filters = null;
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        IBinder binder = null;
        // A repeated id overwrites the earlier value, and unknown ids go to skipField. A missing
        // binder or array reaches the constructor as null.
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    binder = ParcelReader.readBinder(in, header);
                    break;
                case 3:
                    filters = ParcelReader.createTypedArray(in, header, IntentFilter.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Stopping past end means a field overran the object, so ParcelReadException is thrown.
        if (in.dataPosition() == end) {
            return new b(versionCode, binder, filters);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public b[] newTypedArray(int size) {
        return new b[size];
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
