// Stand-in for Stripe's stored payment configuration preferences.
package config

import android.content.Context
import android.content.SharedPreferences

class PrefsStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("PrefsStore", 0)
}
