// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.c;

public class t implements Parcelable {
    public static final Parcelable.Creator<t> CREATOR = new unnamed.IntPairAndDataArrayParcelCreator();

    public final int a;
    public final int b;
    public final c[] c;

    public t(int versionCode, int b, c[] items) {
        this.a = versionCode;
        this.b = b;
        this.c = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.IntPairAndDataArrayParcelCreator.writeToParcel(this, out, flags);
    }
}
