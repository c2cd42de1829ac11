// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class p implements Parcelable {
    public static final Parcelable.Creator<p> CREATOR = new unnamed.ThreeIntParcelCreator();

    public final int a;
    public final int b;
    public final int c;

    public p(int versionCode, int b, int c) {
        this.a = versionCode;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.ThreeIntParcelCreator.writeToParcel(this, out, flags);
    }
}
