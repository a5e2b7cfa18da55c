// Stand-in for Stripe's sheet arguments.
package config

class SheetArguments(val isEnabled: Boolean, val appearance: Any?, val isExpanded: Boolean)
