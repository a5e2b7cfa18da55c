// Stand-in for Stripe's dropdown element.
package specs

import elements.DropdownController

data class DropdownElement(val identifier: String, val controller: DropdownController)
