// Stand-in for a prepane value taken at a time (shrunk name).
package A7

data class N_2(val value: String?, val time: Long)
