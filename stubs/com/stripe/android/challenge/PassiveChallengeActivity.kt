// Stand-in for Stripe's passive challenge activity.
package com.stripe.android.challenge

import android.app.Activity

class PassiveChallengeActivity : Activity() {
    var O: Any? = null
}
