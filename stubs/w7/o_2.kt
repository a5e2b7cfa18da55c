// Stand-in for a bank-connection screen state (shrunk name); fields are named by their copy bit (a = 1 ... f = 32).
package w7

data class o_2(val a: Any?, val b: String?, val c: String?, val d: Any?, val e: Any?, val f: Any?) {
    companion object {
        /** Copies the state; a field whose bit in mask is clear takes the value passed for it. */
        fun a(s: o_2, a: Any?, b: String?, c: String?, d: Any?, e: Any?, f: Any?, mask: Int) = o_2(
            if (mask and 1 != 0) s.a else a,
            if (mask and 2 != 0) s.b else b,
            if (mask and 4 != 0) s.c else c,
            if (mask and 8 != 0) s.d else d,
            if (mask and 16 != 0) s.e else e,
            if (mask and 32 != 0) s.f else f
        )
    }
}
