// Stand-in for a string helper (shrunk name): n0 gives the text, empty for null.
package d4

object b_2 {
    fun n0(value: String?) = value.orEmpty()
}
