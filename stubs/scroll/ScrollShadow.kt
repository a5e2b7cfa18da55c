// Stand-in for a scroll-driven shadow.
package scroll

class ScrollShadow(val scrollState: ScrollState) {
    fun interface ScrollState {
        fun offset(): Int
    }
}
