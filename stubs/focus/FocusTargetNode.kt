// Stand-in for Compose's focus target node.
package focus

import modifier.ModifierNode

class FocusTargetNode(var focusState: FocusStateImpl = FocusStateImpl.Inactive) : ModifierNode(0x400) {
    var canFocus = true

    /** Drops focus that the node may no longer hold. */
    fun invalidateFocus() {
        if (!canFocus) focusState = FocusStateImpl.Inactive
    }
}
