// Stand-in for Stripe's 3DS2 error reporter.
package errors

class ErrorReporter {
    val errors = ArrayList<Throwable>()

    fun reportError(error: Throwable) {
        errors.add(error)
    }
}
