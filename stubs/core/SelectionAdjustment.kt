// Stand-in for Compose's selection adjustment.
package core

fun interface SelectionAdjustment {
    fun adjust(text: CharSequence, range: IntRange): IntRange
}
