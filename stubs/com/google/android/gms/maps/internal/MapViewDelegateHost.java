// Stand-in for Google Maps' remote map view delegate, the Play services side, over a local Binder.
package com.google.android.gms.maps.internal;

import app.mapremote.RemoteMapViewDelegate;
import app.maps.MapDelegates;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes transactions 2 (create with a saved state), 3, 8 (the map view) and 12, and keeps what it
 * received.
 */
public final class MapViewDelegateHost extends Binder {
    public final View view;
    public final List<Integer> received = new ArrayList<>();
    public Bundle savedState;

    public MapViewDelegateHost(View view) {
        this.view = view;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2 && code != 3 && code != 8 && code != 12) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(RemoteMapViewDelegate.DESCRIPTOR);
        received.add(code);
        if (code == 2 && data.readInt() != 0) {
            savedState = Bundle.CREATOR.createFromParcel(data);
        }
        reply.writeNoException();
        if (code == 8) {
            reply.writeStrongBinder(new MapDelegates(view));
        }
        return true;
    }
}
