// Stand-in for a shrunk string-concatenation helper.
package androidx.fragment.app

object s_2 {
    fun k(a: String, b: String) = a + b
}
