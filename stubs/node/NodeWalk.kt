// Stand-in for Compose's node-walk helpers.
package node

import modifier.ModifierNode
import vector.NodeVector

fun <T> popOrNull(stack: NodeVector<T>?): T? =
    if (stack == null || !stack.isNotEmpty()) null else stack.removeAt(stack.size - 1)

/** Adds the first nodes of the child layouts below the chain that starts at node. */
fun addChildNodes(vector: NodeVector<ModifierNode>, node: ModifierNode) {
    var current: ModifierNode? = node
    while (current != null) {
        current.children.forEach(vector::add)
        current = current.child
    }
}
