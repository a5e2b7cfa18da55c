/*
 * Checks, under Robolectric, that MapLifecycleAction sends exactly one transaction through
 * MapViewLifecycle to a remote map view delegate, with the type and code each kind expects. It
 * also checks that a RemoteException thrown by the binder reaches the caller as RemoteFailure,
 * with the original exception kept as its cause.
 */
package app.maps

import android.os.Binder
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
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapLifecycleActionTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a new host, lifecycle and action on each call, so each kind is checked alone. Returns
     * the action's type and every code the host recorded.
     */
    private fun sent(kind: Int): Pair<Int, List<Int>> {
        val host = MapViewDelegateHost(View(app))
        val action = MapLifecycleAction(DependencyBundle(MapViewLifecycle(FrameLayout(app), RemoteMapViewDelegate(host))), kind)
        action.execute()
        return action.type to host.received
    }

    @Test
    fun kindZeroSendsTwelveAndOtherKindsSendThree() {
        // Kind 0 is the special case: type 4 and code 12. Kinds 1 and 7 show that any other value
        // takes the same branch: type 5 and code 3.
        assertEquals(4 to listOf(12), sent(0))
        assertEquals(5 to listOf(3), sent(1))
        assertEquals(5 to listOf(3), sent(7))
    }

    @Test
    fun remoteExceptionBecomesRemoteFailure() {
        val dead = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean =
                throw RemoteException("gone")
        }
        val bundle = DependencyBundle(MapViewLifecycle(FrameLayout(app), RemoteMapViewDelegate(dead)))
        // Both kinds run against the same failing binder, because each kind sends a different
        // transaction.
        for (kind in 0..1) {
            val e = assertThrows(RemoteFailure::class.java) { MapLifecycleAction(bundle, kind).execute() }
            assertEquals("gone", e.cause!!.message)
        }
    }
}
