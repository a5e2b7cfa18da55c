// Stand-in for Stripe's currency header element.
package specs

data class CurrencyHeaderElement(val identifier: String, val currency: String?)
