// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class DataItemAssetParcelable implements Parcelable {
    public static final Parcelable.Creator<DataItemAssetParcelable> CREATOR = new unnamed.DataItemAssetParcelableCreator();

    public final int a;
    private final String id;
    private final String key;

    public DataItemAssetParcelable(int versionCode, String id, String key) {
        this.a = versionCode;
        this.id = id;
        this.key = key;
    }

    public String b() {
        return id;
    }

    public String c() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.DataItemAssetParcelableCreator.writeToParcel(this, out, flags);
    }
}
