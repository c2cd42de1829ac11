/*
 * Converts DataItemAssetParcelable objects to and from a Parcel as numbered fields: field 1 is an
 * int and fields 2 and 3 are strings. writeToParcel writes them, and fromParcel reads them back in
 * any order and builds a new object, so the ids used on both sides must stay in step.
 * createFromParcel and newArray are the untyped Creator entry points, and both just delegate.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

public class DataItemAssetParcelableCreator implements Parcelable.Creator {
    public static void writeToParcel(DataItemAssetParcelable dataItemAssetParcelable, Parcel out, int flags) {
        // start is kept so finishObject can complete the object begun here, and every field must
        // be written between the two calls.
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, dataItemAssetParcelable.a);
        ParcelWriter.writeString(out, 2, dataItemAssetParcelable.b(), false);
        ParcelWriter.writeString(out, 3, dataItemAssetParcelable.c(), false);
        ParcelWriter.finishObject(out, start);
    }

    public DataItemAssetParcelable fromParcel(Parcel in) {
        String key = null;
        // Fields are read until the position reaches end. An unlisted id goes to skipField, and a
        // missing field leaves its default of 0 or null.
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        String id = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    id = ParcelReader.readString(in, header);
                    break;
                case 3:
                    key = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // The loop stops at or past end, so reaching this throw means the last field ran beyond
        // the object.
        if (in.dataPosition() == end) {
            return new DataItemAssetParcelable(versionCode, id, key);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public DataItemAssetParcelable[] newTypedArray(int size) {
        return new DataItemAssetParcelable[size];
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
