// Stand-in for a bank-connection form state (shrunk name); fields are named by their copy bit (b = 2, g = 64).
package Q7

data class h_2(val b: Any?, val g: j_2?) {
    companion object {
        /** Copies the state; a field whose bit in mask is clear takes the value passed for it. */
        fun a(s: h_2, b: Any?, g: j_2?, mask: Int) =
            h_2(if (mask and 2 != 0) s.b else b, if (mask and 64 != 0) s.g else g)
    }
}
