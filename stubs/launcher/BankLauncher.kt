// Stand-in for Stripe's bank account collection launcher.
package launcher

import bank.LaunchConfig
import bank.LaunchParams

interface BankLauncher {
    fun addCallback(lifecycle: LaunchConfig, params: LaunchParams)
}
