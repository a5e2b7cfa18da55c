// Stand-in for Stripe's Google Pay client holder.
package googlepay

import wallet.WalletClient

class GooglePayClientHolder(val client: WalletClient)
