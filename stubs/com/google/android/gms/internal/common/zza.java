// Stand-in for Play services' common binder proxy base.
package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.IInterface;

public class zza implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected zza(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
