// Stand-in for Stripe's header element.
package specs

data class HeaderElement(val identifier: String)
