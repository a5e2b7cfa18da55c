// Stand-in for Kotlin's shrunk collection helpers (Z0: toSet).
package pb

object l {
    fun <T> Z0(items: Iterable<T>): Set<T> = items.toSet()
}
