// Stand-in for a computed value supplier.
package runtime

fun interface ValueSupplier {
    fun compute(): Any?
}
