package link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The Link account a flow leaves behind; null when it leaves none. */
@Parcelize
data class LinkAccountUpdate(val accountId: String?) : Parcelable
