// Stand-in for Stripe's failed-verification sheet state.
package paymentsheet

import result.Failure

data class FailureState(val result: Failure)
