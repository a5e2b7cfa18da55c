// Stand-in for Material's swipe-to-dismiss behaviour.
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    var swipeDirection = SWIPE_DIRECTION_ANY
    var listener: OnDismissListener? = null

    open fun canSwipeDismissView(view: View) = true

    /**
     * Material's listener also declares onDragStateChanged, which this one lacks.
     */
    fun interface OnDismissListener {
        fun onDismiss(view: View)
    }

    companion object {
        const val SWIPE_DIRECTION_START_TO_END = 0
        const val SWIPE_DIRECTION_END_TO_START = 1
        const val SWIPE_DIRECTION_ANY = 2
    }
}
