// Stand-in for Stripe's 3DS2 challenge activity.
package challengeui

import android.app.Activity

open class ChallengeActivity : Activity()
