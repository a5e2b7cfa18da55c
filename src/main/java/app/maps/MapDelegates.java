package app.maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local MapDelegate wrapping an object, and the helpers that turn a binder into a MapDelegate and
 * a local MapDelegate back into its object.
 */
public final class MapDelegates extends Binder implements MapDelegate {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object wrapped;

    public MapDelegates(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static MapDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MapDelegate ? (MapDelegate) local : new MapDelegateProxy(binder, DESCRIPTOR);
    }

    public static Object unwrap(MapDelegate delegate) {
        if (delegate instanceof MapDelegates) {
            return ((MapDelegates) delegate).wrapped;
        }
        throw new IllegalArgumentException("A remote MapDelegate cannot be unwrapped");
    }
}
