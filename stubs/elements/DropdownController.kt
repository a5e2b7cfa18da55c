// Stand-in for Stripe's dropdown field controller.
package elements

data class DropdownController(val config: Any, val initialValue: String?)
