// Stand-in for Play services' maps parcel helpers.
package com.google.android.gms.internal.maps;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    private zzc() {}

    public static void zze(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
