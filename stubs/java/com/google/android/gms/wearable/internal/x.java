// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class x implements Parcelable {
    public static final Parcelable.Creator<x> CREATOR = new unnamed.IntPairAndUriParcelCreator();

    public final int a;
    public final int b;
    public final m c;

    public x(int versionCode, int b, m item) {
        this.a = versionCode;
        this.b = b;
        this.c = item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.IntPairAndUriParcelCreator.writeToParcel(this, out, flags);
    }
}
