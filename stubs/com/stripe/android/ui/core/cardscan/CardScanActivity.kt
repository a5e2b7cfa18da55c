// Stand-in for Stripe's card scan activity.
package com.stripe.android.ui.core.cardscan

import android.app.Activity

class CardScanActivity : Activity()
