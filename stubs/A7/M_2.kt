// Stand-in for a prepane value (shrunk name).
package A7

data class M_2(val value: String?)
