// Stand-in for ViewBindings' child lookup.
package binding

import android.view.View
import android.view.ViewGroup

object ViewFinder {
    fun findChild(root: View, id: Int): View? {
        val group = root as? ViewGroup ?: return null
        return (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findViewById(id) }
    }
}
