// Stand-in for Stripe's BSB element.
package specs

data class BsbElement(val identifier: String, val banks: List<Any>, val initialValue: String?)
