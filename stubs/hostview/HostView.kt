// Stand-in for Flutter's host view, whose pointer icon the cursor plugin sets.
package hostview

import android.content.Context
import android.view.View
import pointer.PointerIconTarget

open class HostView(context: Context) : View(context), PointerIconTarget
