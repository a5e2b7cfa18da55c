/*
 * Rebuilds CardScanArgs from a parcel by reading one CardScanConfiguration, throwing
 * NullPointerException if it reads back null; newArray gives an all-null array of the requested
 * size.
 */
package app.cardscan

import android.os.Parcel
import android.os.Parcelable

import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration

class CardScanArgsCreator : Parcelable.Creator<CardScanArgs> {
    override fun createFromParcel(parcel: Parcel) = CardScanArgs(
        parcel.readParcelable(CardScanConfiguration::class.java.classLoader, CardScanConfiguration::class.java)!!
    )

    override fun newArray(size: Int) = arrayOfNulls<CardScanArgs>(size)
}
