/*
 * Checks that a CanceledResult built from an account update alone defaults its reason to
 * BackPressed, prints in a fixed form and comes back equal after a round trip through a Parcel.
 */
package link.result

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CanceledResultTest {
    @Test
    fun backPressedByDefaultPrintsAsCanceledAndParcels() {
        val result = CanceledResult(LinkAccountUpdate("acct_1"))
        assertEquals(CancelReason.BackPressed, result.reason)
        assertEquals("Canceled(reason=BackPressed, linkAccountUpdate=LinkAccountUpdate(accountId=acct_1))", result.toString())
        val parcel = Parcel.obtain()
        parcel.writeParcelable(result, 0)
        // Rewinds the parcel so the read starts at the object just written.
        parcel.setDataPosition(0)
        assertEquals(result, parcel.readParcelable<CanceledResult>(javaClass.classLoader))
        parcel.recycle()
    }
}
