// Stand-in for Stripe's verification arguments.
package verification

class VerificationArgs(val value: Any?)
