package app.mapremote;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

/**
 * Binder proxy for Google Maps' remote map view delegate.
 */
public final class RemoteMapViewDelegate extends zza {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IMapViewDelegate";

    public RemoteMapViewDelegate(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
