// Stand-in for Stripe's canceled verification result.
package result

object Canceled : VerificationState
