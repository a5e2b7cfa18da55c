// Stand-in for Stripe's API request options.
package request

data class RequestOptions(val apiKey: String, val mode: Int, val stripeAccount: String?)
