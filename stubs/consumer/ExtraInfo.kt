// Stand-in for Stripe's extra request parameters.
package consumer

data class ExtraInfo(val info: Map<String, Any?>?)
