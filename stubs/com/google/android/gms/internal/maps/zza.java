// Stand-in for Play services' maps binder proxy base.
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class zza extends com.google.android.gms.internal.common.zza {
    protected zza(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel zzJ(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void zzc(int code, Parcel data) throws RemoteException {
        zzJ(code, data).recycle();
    }
}
