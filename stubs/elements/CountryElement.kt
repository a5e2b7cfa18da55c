// Stand-in for Stripe's country form element.
package elements

data class CountryElement(val identifier: String, val controller: DropdownController)
