// Stand-in for Stripe's account picker view model.
package accounts

class AccountViewModel(val loader: suspend () -> Any?) {
    @Volatile
    var accounts: Any? = null
}
