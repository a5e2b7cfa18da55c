// Stand-in for the payment sheet's checkout sources.
package paymentsheet

enum class CheckoutSource {
    SheetTopWallet
}
