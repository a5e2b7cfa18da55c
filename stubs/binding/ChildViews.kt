// Stand-in for AndroidX view binding's child view lookup.
package binding

import android.view.View
import android.view.ViewGroup

object ChildViews {
    fun find(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            root.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
