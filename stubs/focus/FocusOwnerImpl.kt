// Stand-in for Compose's focus owner.
package focus

class FocusOwnerImpl(val rootFocusNode: FocusTargetNode, val onClearFocus: () -> Unit)
