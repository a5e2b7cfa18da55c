// Stand-in for the bank-connection auth state (shrunk name); fields are named by their copy bit (b = 2 ... e = 16).
package a7

data class x_2(val b: Boolean, val c: Any?, val d: w_2?, val e: z_2?) {
    companion object {
        /** Copies the state; a field whose bit in mask is clear takes the value passed for it. */
        fun a(s: x_2, b: Boolean, c: Any?, d: w_2?, e: z_2?, mask: Int) = x_2(
            if (mask and 2 != 0) s.b else b,
            if (mask and 4 != 0) s.c else c,
            if (mask and 8 != 0) s.d else d,
            if (mask and 16 != 0) s.e else e
        )
    }
}
