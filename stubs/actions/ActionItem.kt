// Stand-in for a clickable UI action item.
package actions

import items.ClickableItem

class ActionItem(private val action: () -> Unit) : ClickableItem {
    override fun onClickAction() = action
}
