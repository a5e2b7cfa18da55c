// Stand-in for Stripe's failed verification result.
package result

class Failure(val error: Throwable) : VerificationState
