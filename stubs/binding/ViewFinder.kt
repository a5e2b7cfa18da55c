// Stand-in for ViewBindings' child lookup.
package binding

import android.view.View

object ViewFinder {
    fun findChild(root: View, id: Int): View? = ChildViews.find(root, id)
}
