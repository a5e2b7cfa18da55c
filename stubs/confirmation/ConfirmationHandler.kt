// Stand-in for Stripe's confirmation handler.
package confirmation

class ConfirmationHandler {
    var isCanceled = false
        private set

    fun cancel() {
        isCanceled = true
    }
}
