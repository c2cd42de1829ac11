// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class aw implements Parcelable {
    public static final Parcelable.Creator<aw> CREATOR = new unnamed.ListedTimestampParcelCreator();

    public final int a;
    public final int b;
    public final long c;
    public final List<an> d;

    public aw(int versionCode, int b, long c, List<an> d) {
        this.a = versionCode;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.ListedTimestampParcelCreator.writeToParcel(this, out, flags);
    }
}
