/*
 * Wraps a CardScanConfiguration so it can be passed as a Parcelable. Writing stores only the
 * configuration, and CREATOR rebuilds instances through CardScanArgsCreator. Equality, hash and
 * string form depend on the configuration alone.
 */
package app.cardscan

import android.os.Parcel
import android.os.Parcelable

import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration

class CardScanArgs(
    @JvmField
    val configuration: CardScanConfiguration
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.writeParcelable(configuration, flags)

    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of a different runtime class, so a subclass instance never
        // equals a base instance.
        if (javaClass != (other as? CardScanArgs)?.javaClass) return false

        other as CardScanArgs

        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        return configuration.hashCode()
    }

    override fun toString(): String {
        return "Args(configuration=$configuration)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardScanArgs> = CardScanArgsCreator()
    }
}
