// Stand-in for a bank flow pane's view model.
package pane

import navigation.NavigationManager

class PaneViewModel(val navigationManager: NavigationManager) {
    companion object {
        const val PANE = "pane"
    }
}
