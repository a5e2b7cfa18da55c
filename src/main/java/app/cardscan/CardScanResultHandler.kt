package app.cardscan

import android.content.Intent
import android.os.Parcelable

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity

import kotlin.jvm.internal.j_2

/**
 * Finishes the bound [CardScanActivity] with the scan result attached.
 */
class CardScanResultHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : j_2(arity, flags, owner, receiver, name, signature), (CardScanSheetResult) -> Unit {
    override operator fun invoke(
        p0: CardScanSheetResult
    ) {
        val activity = this.receiver as CardScanActivity
        // The result is stored under "CardScanActivityResult"; whoever reads it must use the same
        // key.
        val intent = Intent().putExtra("CardScanActivityResult", p0 as Parcelable)
        // -1 is Activity.RESULT_OK; it is set before finish() so the caller receives it.
        activity.setResult(-1, intent)
        activity.finish()
    }

}
