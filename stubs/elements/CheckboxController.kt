// Stand-in for Stripe's checkbox field controller.
package elements

import labels.ArgsLabel

data class CheckboxController(val label: ArgsLabel, val checked: Boolean)
