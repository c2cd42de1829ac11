// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.content.IntentFilter;
import android.os.IBinder;

public class b implements Parcelable {
    public static final Parcelable.Creator<b> CREATOR = new unnamed.IntentFilterBinderParcelCreator();

    public final int a;
    private final IBinder binder;
    public final IntentFilter[] c;

    public b(int versionCode, IBinder binder, IntentFilter[] filters) {
        this.a = versionCode;
        this.binder = binder;
        this.c = filters;
    }

    public IBinder a() {
        return binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.IntentFilterBinderParcelCreator.writeToParcel(this, out, flags);
    }
}
