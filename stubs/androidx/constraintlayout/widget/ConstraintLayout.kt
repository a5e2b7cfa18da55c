// Stand-in for AndroidX's ConstraintLayout (lays children out as a FrameLayout).
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ConstraintLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
