// Stand-in for a form field (shrunk name): d() is its identifier.
package na

open class T0_2(private val identifier: Any?) {
    fun d() = identifier
}
