package link.result

/** Why a Link flow was canceled. */
enum class CancelReason {
    BackPressed
}
