// Stand-in for a bank-connection screen state (shrunk name); fields are named by their copy bit (a = 1, b = 2, c = 4).
package C7

import Q7.e_2

data class d_2(val a: e_2, val b: e_2, val c: c_2?) {
    companion object {
        /** Copies the state; a field whose bit in mask is clear takes the value passed for it. */
        fun a(s: d_2, a: e_2?, b: e_2?, c: c_2?, mask: Int) = d_2(
            if (mask and 1 != 0) s.a else a!!,
            if (mask and 2 != 0) s.b else b!!,
            if (mask and 4 != 0) s.c else c
        )
    }
}
