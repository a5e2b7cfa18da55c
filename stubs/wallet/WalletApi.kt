// Stand-in for Google Pay's Wallet API key.
package wallet

object WalletApi {
    const val api = "Wallet.API"
}
