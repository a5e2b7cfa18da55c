// Stand-in for Stripe's financial-connections sheet activity.
package com.stripe.android.financialconnections

import android.app.Activity

class FinancialConnectionsSheetActivity : Activity() {
    private val backStack = mutableListOf<String>()

    fun y() = backStack
}
