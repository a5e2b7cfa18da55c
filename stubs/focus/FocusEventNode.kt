// Stand-in for Compose's focus event node: keeps the states it is sent.
package focus

import modifier.ModifierNode

class FocusEventNode(child: ModifierNode? = null, children: List<ModifierNode> = emptyList()) :
    ModifierNode(0x1000, child, children) {
    val events = ArrayList<FocusStateImpl>()

    fun onFocusEvent(state: FocusStateImpl) {
        events.add(state)
    }
}
