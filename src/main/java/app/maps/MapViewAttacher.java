/*
 * Creates the map view through the remote delegate and installs it in the lifecycle's container.
 * execute sends the saved state with transaction 2, then requests a binder with transaction 8.
 * That binder is turned into a MapDelegate and unwrapped into the View placed in the container.
 * getType reports 1.
 */
package app.maps;

import app.errors.RemoteFailure;
import app.mapremote.RemoteSupport;
import app.mapview.MapViewLifecycle;
import app.support.DependencyBundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class MapViewAttacher implements MapAction {
    public final DependencyBundle holder;
    public final Bundle savedState;

    public MapViewAttacher(DependencyBundle holder, Bundle savedState) {
        this.holder = holder;
        this.savedState = savedState;
    }

    @Override // app.maps.MapAction
    public final int getType() {
        return 1;
    }

    @Override // app.maps.MapAction
    public final void execute() {
        MapViewLifecycle lifecycle = (MapViewLifecycle) this.holder.delegate;
        try {
            // The remote side works on a copy; its changes are copied back afterwards.
            Bundle stateCopy = new Bundle();
            RemoteSupport.copyBundle(this.savedState, stateCopy);
            zza remote = lifecycle.remoteDelegate;
            Parcel parcel = remote.zza();
            zzc.zze(parcel, stateCopy);
            remote.zzc(2, parcel);
            // Copying back lets savedState carry whatever the remote side wrote into the copy.
            RemoteSupport.copyBundle(stateCopy, this.savedState);
            Parcel reply = remote.zzJ(8, remote.zza());
            MapDelegate mapDelegate = MapDelegates.asInterface(reply.readStrongBinder());
            // The reply is recycled only after the binder has been read from it.
            reply.recycle();
            lifecycle.mapView = (View) MapDelegates.unwrap(mapDelegate);
            ViewGroup viewGroup = lifecycle.container;
            // Clearing the container first leaves the new map view as its only child.
            viewGroup.removeAllViews();
            viewGroup.addView(lifecycle.mapView);
        } catch (RemoteException e) {
            throw new RemoteFailure(e, 0);
        }
    }
}
