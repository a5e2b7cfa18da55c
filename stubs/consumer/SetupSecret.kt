// Stand-in for Stripe's SetupIntent client secret, checked on creation.
package consumer

class SetupSecret(@JvmField val value: String) {
    init {
        require(Regex("seti_[^_]+_secret_[^_]+").matches(value)) { "Invalid client secret" }
    }
}
