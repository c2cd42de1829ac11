// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.c;

public class r implements Parcelable {
    public static final Parcelable.Creator<r> CREATOR = new unnamed.IntPairAndDataParcelCreator();

    public final int a;
    public final int b;
    public final c c;

    public r(int versionCode, int b, c item) {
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
        unnamed.IntPairAndDataParcelCreator.writeToParcel(this, out, flags);
    }
}
