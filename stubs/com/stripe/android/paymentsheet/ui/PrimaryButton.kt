// Stand-in for Stripe's primary button.
package com.stripe.android.paymentsheet.ui

import android.view.View

class PrimaryButton {
    companion object {
        val B = View.generateViewId()
    }
}
