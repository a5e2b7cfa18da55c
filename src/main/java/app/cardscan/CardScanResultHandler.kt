package app.cardscan

import android.app.Activity
import android.content.Intent

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity

import kotlin.jvm.internal.FunctionReferenceImpl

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
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (CardScanSheetResult) -> Any? {
    override operator fun invoke(
        result: CardScanSheetResult
    ) {
        val activity = this.receiver as CardScanActivity
        // The result is stored under "CardScanActivityResult"; whoever reads it must use the same
        // key.
        val intent = Intent().putExtra("CardScanActivityResult", result)
        // The result is set before finish() so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
