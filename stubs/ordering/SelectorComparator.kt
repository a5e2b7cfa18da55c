// Stand-in for Kotlin's compareBy comparator.
package ordering

class SelectorComparator<T>(val selector: (T) -> Comparable<*>?, val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(selector(a), selector(b))
}
