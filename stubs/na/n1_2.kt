// Stand-in for a form field's state (shrunk name): i() is its value.
package na

class n1_2(private val value: Any?) {
    fun i() = value
}
