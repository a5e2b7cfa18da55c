// Stand-in for a value paired with a flag (shrunk name).
package sa

data class a_2(val value: String, val flag: Boolean)
