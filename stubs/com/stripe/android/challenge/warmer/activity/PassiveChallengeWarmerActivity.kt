// Stand-in for Stripe's passive challenge warmer activity.
package com.stripe.android.challenge.warmer.activity

import android.app.Activity

class PassiveChallengeWarmerActivity : Activity() {
    var O: Any? = null
}
