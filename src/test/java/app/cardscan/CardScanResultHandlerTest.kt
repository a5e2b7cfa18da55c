/*
 * Verifies that CardScanResultHandler, invoked with a scan result, sets the activity's result and
 * finishes it.
 */
package app.cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardScanResultHandlerTest {
    @Test
    fun finishesActivityWithResult() {
        val activity = Robolectric.buildActivity(CardScanActivity::class.java).setup().get()
        val result = CardScanSheetResult("4242")
        // The handler is invoked directly with the result instead of through a real scan.
        CardScanResultHandler(1, 0, CardScanActivity::class.java, activity, "onResult", "onResult()V")(result)
        val shadow = shadowOf(activity)
        // -1 is Activity.RESULT_OK, and the result must come back from the extra keyed
        // "CardScanActivityResult".
        assertEquals(-1, shadow.resultCode)
        assertEquals(result, shadow.resultIntent.getParcelableExtra("CardScanActivityResult", CardScanSheetResult::class.java))
        assertTrue(activity.isFinishing)
    }
}
