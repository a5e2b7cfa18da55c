// Stand-in for Stripe's API request options.
package request

data class RequestOptions(val apiKey: String, val mode: Int = 0, val stripeAccount: String? = null)
