// Stand-in for Compose's focus invalidation manager: the nodes scheduled for invalidation.
package focus

import androidx.collection.MutableScatterSet

class FocusInvalidationManager(val onInvalidated: () -> Unit) {
    val focusPropertiesNodes = MutableScatterSet<FocusPropertiesNode>()
    val focusEventNodes = MutableScatterSet<FocusEventNode>()
    val focusTargetNodes = MutableScatterSet<FocusTargetNode>()
    val handledTargetNodes = MutableScatterSet<FocusTargetNode>()
}
