// Stand-in for Stripe's payment configuration.
package config

class SheetCallbacks(val publishableKey: String, val accountId: String?) {
    companion object {
        var instance: SheetCallbacks? = null
    }
}
