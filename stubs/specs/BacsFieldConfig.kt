// Stand-in for Stripe's Bacs field configuration (0 account number, 1 sort code).
package specs

data class BacsFieldConfig(val kind: Int)
