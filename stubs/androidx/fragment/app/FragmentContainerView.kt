// Stand-in for AndroidX's FragmentContainerView.
package androidx.fragment.app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * This is a plain FrameLayout; AndroidX's class also manages the fragments placed in it.
 */
class FragmentContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
