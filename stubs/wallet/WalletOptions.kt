// Stand-in for Google Pay's wallet options.
package wallet

import options.OptionsBuilder

class WalletOptions(builder: OptionsBuilder) {
    val environment = builder.environment
    val theme = builder.theme
}
