// Stand-in for Stripe's identity verification result.
package result

interface VerificationState
