// Stand-in for a bank-connection screen state (shrunk name); fields are named by their copy bit (a = 1, b = 2).
package D7

import Q7.e_2

data class o_2(val a: e_2, val b: Any?) {
    companion object {
        /** Copies the state; a field whose bit in mask is clear takes the value passed for it. */
        fun a(s: o_2, a: e_2?, b: Any?, mask: Int) =
            o_2(if (mask and 1 != 0) s.a else a!!, if (mask and 2 != 0) s.b else b)
    }
}
