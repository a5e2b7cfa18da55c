/*
 * Binder proxy typed as MapDelegate; it only passes the binder and interface descriptor to its zza
 * superclass.
 */
package app.maps;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class MapDelegateProxy extends zza implements MapDelegate {
    public MapDelegateProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
