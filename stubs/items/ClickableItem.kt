// Stand-in for a UI item with a click action.
package items

interface ClickableItem {
    fun onClickAction(): () -> Unit
}
