package link.result

import android.os.Parcelable

/** The outcome of a Link flow, with the account change it leaves. */
abstract class LinkResult : Parcelable {
    abstract val linkAccountUpdate: LinkAccountUpdate
}
