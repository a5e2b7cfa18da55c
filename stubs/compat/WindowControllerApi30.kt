// Stand-in for androidx.core's window insets controller from API 30.
package compat

import android.view.Window
import insets.ViewAnchor

open class WindowControllerApi30(@JvmField val window: Window, @JvmField val anchor: ViewAnchor)
