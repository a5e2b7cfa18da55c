// Stand-in for Compose's semantics keys (shrunk name).
package M0

object q_2 {
    val b = H9.i("StateDescription")
}
