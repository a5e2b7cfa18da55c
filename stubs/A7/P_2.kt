// Stand-in for the bank-connection prepane state (shrunk name); fields are named by their copy bit (b = 2 ... e = 16).
package A7

import Q7.e_2

data class P_2(val b: e_2, val c: Any?, val d: e_2, val e: Boolean) {
    companion object {
        /** Copies the state; a field whose bit in mask is clear takes the value passed for it. */
        fun a(s: P_2, b: e_2?, c: Any?, d: e_2?, mask: Int) = P_2(
            if (mask and 2 != 0) s.b else b!!,
            if (mask and 4 != 0) s.c else c,
            if (mask and 8 != 0) s.d else d!!,
            s.e
        )
    }
}
