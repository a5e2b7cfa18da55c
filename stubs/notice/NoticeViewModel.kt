// Stand-in for the bank flow's notice view model.
package notice

import navigation.NavigationManager

class NoticeViewModel(val navigationManager: NavigationManager) {
    companion object {
        const val PANE = "notice"
    }
}
