// Stand-in for the bank-connection flow's async value (shrunk name): holds the loaded value, if any.
package Q7

open class e_2(private val value: Any?) {
    fun a(): Any? = value
}
