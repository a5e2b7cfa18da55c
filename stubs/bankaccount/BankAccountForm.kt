// Stand-in for Stripe's US bank account form.
package bankaccount

class BankAccountForm(val eventReporter: EventReporter) {
    class EventReporter {
        val selections = mutableListOf<String>()
        fun reportSelection(code: String) {
            selections += code
        }
    }
}
