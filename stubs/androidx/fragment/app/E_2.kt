// Stand-in for Flutter's scribe plugin state: the input method manager and its view.
package androidx.fragment.app

import android.view.View
import android.view.inputmethod.InputMethodManager

class E_2(@JvmField val b: InputMethodManager, @JvmField val c: View)
