// Stand-in for Stripe's base screen.
package screens

import android.app.Activity

class BaseScreen(private val activity: Activity) {
    fun hostActivity() = activity
}
