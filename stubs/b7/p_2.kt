// Stand-in for an analytics click event (shrunk name).
package b7

data class p_2(val name: String, val params: Map<String, Any?>, val b: Boolean)
