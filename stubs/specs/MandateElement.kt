// Stand-in for Stripe's mandate text element.
package specs

data class MandateElement(val identifier: String, val merchantName: String)
