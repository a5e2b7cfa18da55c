// Stand-in for Flutter's mouse cursor view delegate.
package pointer

import android.view.PointerIcon

interface PointerIconTarget {
    fun setPointerIcon(icon: PointerIcon?)
}
