// Stand-in for Stripe's successful verification result.
package result

object Success : VerificationState
