// Stand-in for Stripe's bank account collection activity (its activity result registry).
package com.stripe.android.payments.bankaccount.ui

import result.ContractLauncher

open class CollectBankAccountActivity {
    fun registerForActivityResult(contract: Any, callback: Any): Any = ContractLauncher(contract, callback)
}
