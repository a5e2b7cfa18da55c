// Stand-in for Stripe's canceled-verification sheet state.
package paymentsheet

import result.Canceled

data class CanceledState(val result: Canceled)
