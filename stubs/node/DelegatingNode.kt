// Stand-in for Compose's DelegatingNode: its delegates run from delegate along child.
package node

import modifier.ModifierNode

class DelegatingNode(kindSet: Int, val delegate: ModifierNode?) : ModifierNode(kindSet)
