// Stand-in for Stripe's consumer sign-up parameters.
package consumer

data class SessionParams(
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val info: ExtraInfo?,
    val sixth: String?,
    val seventh: Int?,
    val eighth: String?
)
