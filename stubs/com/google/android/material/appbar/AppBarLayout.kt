// Stand-in for Material's app bar layout.
package com.google.android.material.appbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import core.Insets

class AppBarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Nothing here sets this from window insets, while Material's constructor listens for them.
     */
    var lastInsets: Insets? = null
    var statusBarForeground: Drawable? = null
    val topInset get() = lastInsets?.top ?: 0
}
