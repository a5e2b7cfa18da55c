// Stand-in for the payment sheet's wallet selection.
package selection

object WalletSelection
