// Stand-in for Stripe's resolvable string.
package strings

data class ResolvableStrings(val resId: Int, val args: List<Any?>, val transformations: List<Any?>) {
    companion object {
        fun of(resId: Int, args: Array<out Any?>, transformations: List<Any?>) =
            ResolvableStrings(resId, args.toList(), transformations)
    }
}
