// Stand-in for the analytics pane-name helper (shrunk name).
package b7

object t {
    fun a(pane: Enum<*>) = pane.name.lowercase()
}
