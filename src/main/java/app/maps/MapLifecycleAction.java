/*
 * A map action that, when executed, sends a single transaction with no added data to the remote
 * delegate of the bundle's MapViewLifecycle. Kind 0 reports type 4 and sends code 12; any other
 * kind reports type 5 and sends code 3. A RemoteException is rethrown as RemoteFailure.
 */
package app.maps;

import app.errors.RemoteFailure;
import app.mapview.MapViewLifecycle;
import app.support.DependencyBundle;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;

public final class MapLifecycleAction implements MapAction {
    public final int kind;
    public final DependencyBundle holder;

    public MapLifecycleAction(DependencyBundle holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // app.maps.MapAction
    public final int getType() {
        switch (this.kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override // app.maps.MapAction
    public final void execute() {
        // kind picks the remote transaction code sent to the map view delegate
        switch (this.kind) {
            case 0:
                // holder.delegate must be a MapViewLifecycle, or the cast fails before any remote
                // call is made.
                MapViewLifecycle lifecycle = (MapViewLifecycle) this.holder.delegate;
                try {
                    zza remote = lifecycle.remoteDelegate;
                    remote.zzc(12, remote.zza());
                    return;
                } catch (RemoteException e) {
                    throw new RemoteFailure(e, 0);
                }
            default:
                MapViewLifecycle lifecycle2 = (MapViewLifecycle) this.holder.delegate;
                try {
                    zza remote2 = lifecycle2.remoteDelegate;
                    remote2.zzc(3, remote2.zza());
                    return;
                } catch (RemoteException e) {
                    throw new RemoteFailure(e, 0);
                }
        }
    }
}
