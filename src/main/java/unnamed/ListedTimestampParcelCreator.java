/*
 * Converts aw objects to and from a Parcel as four numbered fields: ints at ids 1 and 2, a long at
 * id 3, and at id 4 a typed list of an rebuilt into an ArrayList through an.CREATOR. fromParcel
 * takes the fields in any order and passes them to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.an;
import com.google.android.gms.wearable.internal.aw;

import java.util.ArrayList;

public class ListedTimestampParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(aw value, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, value.a);
        ParcelWriter.writeInt(out, 2, value.b);
        // Id 3 must be written with writeLong, because the reader reads it with readLong.
        ParcelWriter.writeLong(out, 3, value.c);
        ParcelWriter.writeTypedList(out, 4, value.d, false);
        ParcelWriter.finishObject(out, start);
    }

    public aw fromParcel(Parcel in) {
        int versionCode = 0;
        int canHandle = 0;
        int end = ParcelReader.readObjectEnd(in);
        long timestamp = 0;
        ArrayList<an> timelineItems = null;
        // A repeated id overwrites the earlier value, and unknown ids go to skipField. Missing
        // fields stay 0, 0L or null.
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    canHandle = ParcelReader.readInt(in, header);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(in, header);
                    break;
                case 4:
                    timelineItems = ParcelReader.createTypedList(in, header, an.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Stopping past end means a field overran the object, which raises ParcelReadException
        // instead of returning a partly read object.
        if (in.dataPosition() == end) {
            return new aw(versionCode, canHandle, timestamp, timelineItems);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public aw[] newTypedArray(int size) {
        return new aw[size];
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
