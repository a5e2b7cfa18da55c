// Stand-in for Stripe's consumer payment details parameters.
package consumer

sealed interface DetailsParams

data class FullDetailsParams(
    val secret: String,
    val first: String?,
    val second: String?,
    val reference: String?,
    val info: Map<String, Any?>?
) : DetailsParams

data class BasicDetailsParams(val secret: String, val value: String?, val reference: String?, val info: Map<String, Any?>?) :
    DetailsParams
