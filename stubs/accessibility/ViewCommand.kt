// Stand-in for the accessibility view command of Material's swipe-to-dismiss behaviour.
package accessibility

import android.view.View

interface ViewCommand {
    fun dismissView(view: View): Boolean
}
