// Stand-in for Stripe's verified sheet state.
package paymentsheet

import result.Success

data class SuccessState(val result: Success)
