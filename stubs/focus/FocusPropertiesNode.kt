// Stand-in for Compose's focus properties node.
package focus

import modifier.ModifierNode

class FocusPropertiesNode(child: ModifierNode? = null, children: List<ModifierNode> = emptyList()) :
    ModifierNode(0x800, child, children)
