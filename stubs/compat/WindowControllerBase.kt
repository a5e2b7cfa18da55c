// Stand-in for androidx.core's window insets controller before API 26.
package compat

import android.view.Window
import insets.ViewAnchor

open class WindowControllerBase(@JvmField val window: Window, @JvmField val anchor: ViewAnchor)
