// Stand-in for Stripe's payment sheet view model.
package wallet

import kotlinx.coroutines.flow.StateFlow
import screen.ScreenState

class PaymentSheetViewModel(val state: StateFlow<ScreenState?>)
