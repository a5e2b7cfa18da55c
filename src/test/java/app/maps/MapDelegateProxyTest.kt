/*
 * Checks MapDelegates.asInterface: a foreign Binder gets wrapped in a proxy carrying the interface
 * descriptor, a local MapDelegates is returned as itself, and null maps to null.
 */
package app.maps

import android.os.Binder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapDelegateProxyTest {
    @Test
    fun remoteBinderGetsAProxyWithTheDescriptor() {
        val remote = Binder()
        val delegate = MapDelegates.asInterface(remote)
        assertTrue(delegate is MapDelegateProxy)
        assertSame(remote, delegate.asBinder())
        assertEquals(MapDelegates.DESCRIPTOR, (delegate as MapDelegateProxy).descriptor)
        // unwrap only accepts a local delegate; a proxy makes it throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { MapDelegates.unwrap(delegate) }
    }

    @Test
    fun localBinderIsItsOwnDelegate() {
        val local = MapDelegates("view")
        assertSame(local, MapDelegates.asInterface(local))
        // For the local delegate, unwrap gives back the string it was built with.
        assertEquals("view", MapDelegates.unwrap(local))
        assertNull(MapDelegates.asInterface(null))
    }
}
