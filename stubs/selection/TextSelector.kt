// Stand-in for Compose's text field selection state.
package selection

import core.SelectionAdjustment
import layout.ConfirmRepository
import text.HandleState

class TextSelector(var start: Int, var end: Int) {
    var handles: HandleState? = null

    fun setHandleState(state: HandleState) {
        handles = state
    }

    companion object {
        // The dragged handle moves to the offset; the other end of the selection stays.
        fun computeSelection(
            selector: TextSelector,
            layout: ConfirmRepository,
            offset: Long,
            isStartHandle: Boolean,
            allowCollapsed: Boolean,
            adjustment: SelectionAdjustment,
            isStartOfSelection: Boolean
        ): IntRange {
            val moved = offset.toInt().coerceIn(0, layout.text.length)
            val range = if (isStartHandle) moved..selector.end else selector.start..moved
            return adjustment.adjust(layout.text, range)
        }
    }
}
