/*
 * Checks that ErrorStateUpdater, for kinds 0 and 3, returns a copy whose d wraps the same
 * exception instance while the other constructor arguments stay as given.
 */
package app.connections.flow

import A7.P_2
import Q7.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ErrorStateUpdaterTest {
    @Test
    fun anyKindPutsTheWrappedErrorIntoThePaneState() {
        val error = IllegalStateException("down")
        val payload = e_2("payload")
        for (kind in listOf(0, 3)) {
            val updated = ErrorStateUpdater(kind, error).invoke(P_2(payload, "c", e_2(null), true)) as P_2
            assertSame(error, (updated.d as Q7.a_2).error)
            assertEquals(P_2(payload, "c", updated.d, true), updated)
        }
    }
}
