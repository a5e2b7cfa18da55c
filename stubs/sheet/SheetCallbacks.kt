// Stand-in for the payment sheet's form arguments.
package sheet

import paymentsheet.ui.AddressMode
import paymentsheet.ui.FieldMode

class SheetCallbacks(
    val billingConfig: BillingConfig,
    val merchantName: String,
    val initialValues: Map<String, String?>,
    val isSaveEnabled: Boolean,
    val shippingValues: Map<String, String?>?,
    val addressConfig: Set<String>?
) {
    class BillingConfig(
        val name: FieldMode = FieldMode.Automatic,
        val email: FieldMode = FieldMode.Automatic,
        val phone: FieldMode = FieldMode.Automatic,
        val address: AddressMode = AddressMode.Automatic
    )
}
