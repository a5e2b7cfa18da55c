/*
 * Checks that MapViewAttacher passes the saved Bundle to the remote delegate. The delegate's view
 * must then become MapViewLifecycle's mapView and the container's only child, replacing whatever
 * was there. The second test checks that a RemoteException from the binder is rethrown as
 * RemoteFailure, and that the failed call leaves no map view recorded.
 */
package app.maps

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import app.errors.RemoteFailure
import app.mapremote.RemoteMapViewDelegate
import app.mapview.MapViewLifecycle
import app.support.DependencyBundle
import com.google.android.gms.maps.internal.MapViewDelegateHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapViewAttacherTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun sendsSavedStateAndShowsTheDelegatesViewAsOnlyChild() {
        val mapView = View(app)
        val host = MapViewDelegateHost(mapView)
        // The container starts with one unrelated child, so the test can prove it is removed
        // before the map view is added.
        val container = FrameLayout(app).apply { addView(View(app)) }
        val lifecycle = MapViewLifecycle(container, RemoteMapViewDelegate(host))
        val saved = Bundle().apply { putString("camera", "zoom=3") }
        val action = MapViewAttacher(DependencyBundle(lifecycle), saved)

        action.execute()

        assertEquals(1, action.type)
        // The host must record two transaction codes in this order: 2, then 8.
        assertEquals(listOf(2, 8), host.received)
        assertEquals("zoom=3", host.savedState!!.getString("camera"))
        // The caller's Bundle must still hold its entry after it has been sent.
        assertEquals("zoom=3", saved.getString("camera"))
        assertSame(mapView, lifecycle.mapView)
        assertEquals(1, container.childCount)
        assertSame(mapView, container.getChildAt(0))
    }

    @Test
    fun remoteExceptionBecomesRemoteFailure() {
        val dead = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean =
                throw RemoteException("gone")
        }
        val lifecycle = MapViewLifecycle(FrameLayout(app), RemoteMapViewDelegate(dead))
        val e = assertThrows(RemoteFailure::class.java) { MapViewAttacher(DependencyBundle(lifecycle), Bundle()).execute() }
        assertEquals("gone", e.cause!!.message)
        // A failed attach must leave mapView unset.
        assertEquals(null, lifecycle.mapView)
    }
}
