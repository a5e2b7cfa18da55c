// Stand-in for the payment sheet's checkout view model.
package paymentsheet

class CheckoutViewModel(val prepare: suspend () -> Unit) {
    val checkouts = ArrayList<Pair<Any, CheckoutSource>>()
    var isClosed = false
        private set

    fun checkout(selection: Any, source: CheckoutSource) {
        checkouts.add(selection to source)
    }

    fun closeCheckout() {
        isClosed = true
    }
}
