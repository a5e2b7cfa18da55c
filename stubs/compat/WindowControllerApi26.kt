// Stand-in for androidx.core's window insets controller from API 26.
package compat

import android.view.Window
import insets.ViewAnchor

open class WindowControllerApi26(window: Window, anchor: ViewAnchor) : WindowControllerBase(window, anchor)
