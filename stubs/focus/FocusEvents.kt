// Stand-in for Compose's focus event helpers.
package focus

import modifier.ModifierNode

private fun targetsBelow(node: ModifierNode): List<FocusTargetNode> =
    (listOfNotNull(node.child) + node.children).flatMap { if (it is FocusTargetNode) listOf(it) else targetsBelow(it) }

/** The first state other than Inactive among the targets the node covers, else Inactive. */
fun focusStateOf(node: FocusEventNode): FocusStateImpl =
    targetsBelow(node).map { it.focusState }.firstOrNull { it != FocusStateImpl.Inactive } ?: FocusStateImpl.Inactive

/** Sends their state to the event nodes above the target, up to the next target. */
fun refreshFocusEventNodes(target: FocusTargetNode) {
    var current = target.parent
    while (current != null && current !is FocusTargetNode) {
        if (current is FocusEventNode) current.onFocusEvent(focusStateOf(current))
        current = current.parent
    }
}
