/*
 * Pairs a container ViewGroup with a remote map view delegate, both final, plus a mutable mapView
 * field that stays null until something assigns it.
 */
package app.mapview;

import app.mapremote.RemoteMapViewDelegate;

import android.view.View;
import android.view.ViewGroup;

public final class MapViewLifecycle {
    public final ViewGroup container;
    public final RemoteMapViewDelegate remoteDelegate;
    public View mapView;

    public MapViewLifecycle(ViewGroup container, RemoteMapViewDelegate remoteDelegate) {
        this.container = container;
        this.remoteDelegate = remoteDelegate;
    }
}
