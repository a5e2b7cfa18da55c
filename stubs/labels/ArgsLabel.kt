// Stand-in for Stripe's resolvable label with format arguments.
package labels

class ArgsLabel(val args: Array<Any?>, val kind: Int)
