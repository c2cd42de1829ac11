// Stand-in for the Play Services wearable data holder of this name, which no registry serves:
// the fields, accessors and CREATOR that the project's parcel creators use, nothing more.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.net.Uri;
import android.os.Bundle;

public class m implements Parcelable {
    public static final Parcelable.Creator<m> CREATOR = new unnamed.UriBundleBytesParcelCreator();

    public final int a;
    private final Uri uri;
    private final Bundle bundle;
    private final byte[] data;

    public m(int versionCode, Uri uri, Bundle bundle, byte[] data) {
        this.a = versionCode;
        this.uri = uri;
        this.bundle = bundle;
        this.data = data;
    }

    public Uri c() {
        return uri;
    }

    public byte[] d() {
        return data;
    }

    public Bundle e() {
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.UriBundleBytesParcelCreator.writeToParcel(this, out, flags);
    }
}
