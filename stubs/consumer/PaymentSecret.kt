// Stand-in for Stripe's PaymentIntent client secret, checked on creation.
package consumer

class PaymentSecret(@JvmField val value: String) {
    init {
        require(Regex("pi_[^_]+_secret_[^_]+").matches(value)) { "Invalid client secret" }
    }
}
