/*
 * Converts m objects to and from a Parcel. Id 1 is an int, id 2 is a Uri from c() read back
 * through Uri.CREATOR, id 4 is a Bundle from e(), and id 5 is a byte array from d(). fromParcel
 * accepts the fields in any order and passes them to the constructor as int, Uri, Bundle, bytes.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.m;

public class UriBundleBytesParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(m value, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, value.a);
        // flags is passed on with the Uri, and id 3 is neither written nor read.
        ParcelWriter.writeParcelable(out, 2, value.c(), flags, false);
        ParcelWriter.writeBundle(out, 4, value.e(), false);
        ParcelWriter.writeByteArray(out, 5, value.d(), false);
        ParcelWriter.finishObject(out, start);
    }

    public m fromParcel(Parcel in) {
        Uri uri = null;
        byte[] data = null;
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        Bundle bundle = null;
        // A field with id 3, or any other unlisted id, falls to skipField, and a repeated id
        // overwrites the earlier value. A missing Uri, Bundle or byte array reaches the
        // constructor as null.
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    uri = ParcelReader.readParcelable(in, header, Uri.CREATOR);
                    break;
                case 4:
                    bundle = ParcelReader.readBundle(in, header);
                    break;
                case 5:
                    data = ParcelReader.readByteArray(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Stopping past end means a field overran the object, so ParcelReadException is thrown.
        if (in.dataPosition() == end) {
            return new m(versionCode, uri, bundle, data);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    public m[] newTypedArray(int size) {
        return new m[size];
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
