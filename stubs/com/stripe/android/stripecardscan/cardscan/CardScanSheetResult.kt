// Stand-in for Stripe's card scan sheet result.
package com.stripe.android.stripecardscan.cardscan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardScanSheetResult(val pan: String?) : Parcelable
