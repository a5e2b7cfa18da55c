// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package core

import android.view.View

interface OnInsetsListener {
    fun onApplyWindowInsets(view: View?, insets: Insets?): Insets?
}
