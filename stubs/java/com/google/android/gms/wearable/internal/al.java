// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelReader;
import unnamed.ParcelWriter;

// Holds nothing that the project reads: it is written and read back as an empty object.
public class al implements Parcelable {
    public static final Parcelable.Creator<al> CREATOR = new Parcelable.Creator<al>() {
        @Override
        public al createFromParcel(Parcel in) {
            in.setDataPosition(ParcelReader.readObjectEnd(in));
            return new al();
        }

        @Override
        public al[] newArray(int size) {
            return new al[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.finishObject(out, ParcelWriter.beginObject(out));
    }
}
