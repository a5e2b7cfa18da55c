// Stand-in for Stripe's instant-debits Financial Connections contract.
package com.stripe.android.financialconnections.launcher

import config.ContractConfig

class FinancialConnectionsSheetForInstantDebitsContract(val config: ContractConfig)
