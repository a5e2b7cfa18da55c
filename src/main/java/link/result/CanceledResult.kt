package link.result

import kotlinx.parcelize.Parcelize

/**
 * A canceled [LinkResult] with the [reason].
 */
@Parcelize
data class CanceledResult(
    val reason: CancelReason,
    override val linkAccountUpdate: LinkAccountUpdate
) : LinkResult() {

    /**
     * Create a result with the [CancelReason.BackPressed].
     */
    constructor(linkAccountUpdate: LinkAccountUpdate) :
        this(CancelReason.BackPressed, linkAccountUpdate)

    /**
     * Prints as "Canceled(...)" instead of the data class default, which would start with
     * "CanceledResult".
     */
    override fun toString(): String =
        "Canceled(reason=$reason, linkAccountUpdate=$linkAccountUpdate)"
}
