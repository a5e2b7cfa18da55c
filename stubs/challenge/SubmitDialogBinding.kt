// Stand-in for Stripe's challenge submit dialog view binding.
package challenge

import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

class SubmitDialogBinding(val root: FrameLayout, val progressBar: CircularProgressIndicator)
