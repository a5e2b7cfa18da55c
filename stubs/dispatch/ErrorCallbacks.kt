// Stand-in for Stripe's merged error-reporting lambda.
package dispatch

class ErrorCallbacks(val kind: Int)
