// Stand-in for Stripe's placeholder spec resolution.
package helpers

import paymentsheet.ui.AddressMode
import paymentsheet.ui.FieldMode
import paymentsheet.ui.MandateMode
import sheet.SheetCallbacks
import specs.AddressSpec
import specs.EmailSpec
import specs.FormSpec
import specs.NameSpec
import specs.PhoneSpec
import specs.PlaceholderField

object SpecHelpers {
    // A field is collected when its mode says always (full), or automatic and the method requires it.
    fun specFor(
        field: PlaceholderField,
        requiredFields: List<*>,
        isSaveEnabled: Boolean,
        config: SheetCallbacks.BillingConfig,
        mandateMode: MandateMode?
    ): FormSpec? {
        val mode: Any = when (field) {
            PlaceholderField.Name -> config.name
            PlaceholderField.Email -> config.email
            PlaceholderField.Phone -> config.phone
            PlaceholderField.SepaMandate -> return null
            else -> config.address
        }
        val collect = mode == FieldMode.Always || mode == AddressMode.Full ||
            ((mode == FieldMode.Automatic || mode == AddressMode.Automatic) && field in requiredFields)
        if (!collect) return null
        return when (field) {
            PlaceholderField.Name -> NameSpec()
            PlaceholderField.Email -> EmailSpec()
            PlaceholderField.Phone -> PhoneSpec()
            else -> AddressSpec()
        }
    }
}
