// Stand-in for Kotlin's mapOf (shrunk name).
package A

object o_2 {
    fun o(key: String, value: Any?) = mapOf(key to value)
}
