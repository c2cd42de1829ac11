// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class v implements Parcelable {
    public static final Parcelable.Creator<v> CREATOR = new unnamed.IntPairAndListParcelCreator();

    public final int a;
    public final int b;
    public final List<al> c;

    public v(int versionCode, int b, List<al> entries) {
        this.a = versionCode;
        this.b = b;
        this.c = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.IntPairAndListParcelCreator.writeToParcel(this, out, flags);
    }
}
