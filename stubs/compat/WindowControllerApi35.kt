// Stand-in for androidx.core's window insets controller from API 35.
package compat

import android.view.Window
import insets.ViewAnchor

open class WindowControllerApi35(window: Window, anchor: ViewAnchor) : WindowControllerApi30(window, anchor)
