/*
 * Converts p objects to and from a Parcel as three int fields with ids 1, 2 and 3. fromParcel
 * reads them in any order and passes them to the constructor in id order, so the ids in
 * writeToParcel must match those read here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.p;

public class ThreeIntParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(p value, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, value.a);
        ParcelWriter.writeInt(out, 2, value.b);
        // Each int travels under its own id, so swapping two ids here without changing fromParcel
        // would swap the values on arrival.
        ParcelWriter.writeInt(out, 3, value.c);
        ParcelWriter.finishObject(out, start);
    }

    public p fromParcel(Parcel in) {
        int secondValue = 0;
        int end = ParcelReader.readObjectEnd(in);
        int firstValue = 0;
        int versionCode = 0;
        // A repeated id overwrites the earlier value, unknown ids go to skipField, and any missing
        // field stays 0.
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    firstValue = ParcelReader.readInt(in, header);
                    break;
                case 3:
                    secondValue = ParcelReader.readInt(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Stopping past end means a field overran the object, which raises ParcelReadException.
        if (in.dataPosition() == end) {
            return new p(versionCode, firstValue, secondValue);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public p[] newTypedArray(int size) {
        return new p[size];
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
