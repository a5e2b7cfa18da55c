// Stand-in for the payment sheet's view model.
package paymentsheet

class SheetViewModel(val refresh: suspend () -> Unit) {
    var isDismissed = false
        private set

    fun dismissSheet() {
        isDismissed = true
    }
}
