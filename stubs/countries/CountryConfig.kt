// Stand-in for Stripe's country dropdown configuration.
package countries

data class CountryConfig(val onlyShowCountryCodes: Set<String>)
