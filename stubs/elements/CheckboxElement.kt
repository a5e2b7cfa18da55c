// Stand-in for Stripe's checkbox form element.
package elements

data class CheckboxElement(val identifier: String, val controller: CheckboxController)
