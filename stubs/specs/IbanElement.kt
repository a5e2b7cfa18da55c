// Stand-in for Stripe's IBAN element.
package specs

import elements.TextFieldController

data class IbanElement(val identifier: String, val controller: TextFieldController)
