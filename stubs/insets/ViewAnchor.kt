// Stand-in for androidx.core's soft keyboard controller of a view.
package insets

import android.view.View

class ViewAnchor(@JvmField val view: View)
