// Stand-in for Stripe's static text element.
package specs

data class StaticTextElement(val stringResId: Int, val identifier: String, val args: List<String> = emptyList())
