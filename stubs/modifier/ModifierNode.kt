// Stand-in for Compose's Modifier.Node: child is the next node of its layout's chain, children are the first nodes of the child layouts.
package modifier

open class ModifierNode(val kindSet: Int, val child: ModifierNode? = null, val children: List<ModifierNode> = emptyList()) {
    var parent: ModifierNode? = null
        private set
    var isAttached = true
    val node: ModifierNode
        get() = this
    val aggregateChildKindSet: Int
        get() = kindSet or (child?.aggregateChildKindSet ?: 0)

    init {
        child?.parent = this
        children.forEach { it.parent = this }
    }
}
