// Stand-in for Stripe's placeholder fields.
package specs

enum class PlaceholderField { Name, Email, Phone, BillingAddress, BillingAddressWithoutCountry, SepaMandate }
