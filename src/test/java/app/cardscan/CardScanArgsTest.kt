/*
 * Checks that CardScanArgs survives a Parcel round trip: written, rewound, read back through
 * CREATOR, and compared both as a whole and by its configuration.
 */
package app.cardscan

import android.os.Parcel
import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardScanArgsTest {
    @Test
    fun parcelRoundTripKeepsConfiguration() {
        val args = CardScanArgs(CardScanConfiguration("es_1"))
        val parcel = Parcel.obtain()
        args.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; without rewinding, the read would start past the
        // data.
        parcel.setDataPosition(0)
        val read = CardScanArgs.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(args, read)
        assertEquals(CardScanConfiguration("es_1"), read.configuration)
    }
}
