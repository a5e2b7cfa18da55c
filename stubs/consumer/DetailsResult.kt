// Stand-in for Stripe's created consumer payment details.
package consumer

data class DetailsResult(val id: String)
