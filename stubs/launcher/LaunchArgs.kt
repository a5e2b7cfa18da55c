// Stand-in for Stripe's Financial Connections launch arguments.
package launcher

import bank.LaunchConfig
import bank.LaunchParams

data class LaunchArgs(val config: LaunchConfig, val params: LaunchParams)
