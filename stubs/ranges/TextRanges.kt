// Stand-in for Compose's text range helpers.
package ranges

object TextRanges {
    fun isCollapsed(range: IntRange) = range.first == range.last
}
