// Stand-in for Stripe's form field specs.
package specs

import countries.CountryConfig
import elements.CountryElement
import elements.DropdownController
import elements.Sections
import elements.TextElement
import elements.TextFieldController
import strings.ResolvableStrings

sealed class FormSpec(val identifier: String = "")

class StaticTextSpec(identifier: String, val stringResId: Int) : FormSpec(identifier)

class CurrencyHeaderSpec(identifier: String) : FormSpec(identifier)

class HeaderSpec(identifier: String) : FormSpec(identifier)

class EmptySpec : FormSpec()

class MerchantTextSpec(identifier: String, val stringResId: Int) : FormSpec(identifier) {
    fun transform(vararg args: String) = StaticTextElement(stringResId, identifier, args.toList())
}

class MandateSpec(identifier: String) : FormSpec(identifier)

class BacsAccountSpec(
    val sortCode: String = "bacs_debit[sort_code]",
    val accountNumber: String = "bacs_debit[account_number]"
) : FormSpec()

class ConfirmSpec(identifier: String) : FormSpec(identifier)

class BsbSpec(identifier: String) : FormSpec(identifier)

class PresetSpec(private val element: Any) : FormSpec() {
    fun createElement() = element
}

class NameSpec(identifier: String = "billing_details[name]") : FormSpec(identifier) {
    val textSpec get() = TextSpec(identifier)
}

class EmailSpec(identifier: String = "billing_details[email]") : FormSpec(identifier) {
    /**
     * A bare text field here, whereas Stripe's email spec builds an email element that checks the
     * address format.
     */
    fun transform(initialValues: Map<String, String?>) = TextSpec(identifier).transform(initialValues)
}

class PhoneSpec(identifier: String = "billing_details[phone]") : FormSpec(identifier) {
    /**
     * A bare text field here, whereas Stripe's phone spec builds a phone number element with a
     * country prefix.
     */
    fun transform(initialValues: Map<String, String?>) = TextSpec(identifier).transform(initialValues)
}

class TextSpec(identifier: String) : FormSpec(identifier) {
    fun transform(initialValues: Map<String, String?>) =
        TextElement(identifier, TextFieldController(null, initialValues[identifier]))
}

class AccountNumberSpec(identifier: String) : FormSpec(identifier)

class IbanSpec(identifier: String) : FormSpec(identifier)

class KlarnaHeaderSpec(identifier: String) : FormSpec(identifier)

class DropdownSpec(identifier: String, val label: ResolvableStrings, val items: List<String>) : FormSpec(identifier)

class CountrySpec(identifier: String, val allowedCountries: Set<String>) : FormSpec(identifier)

class AddressSpec(
    identifier: String = "billing_details[address]",
    val allowedCountries: Set<String> = emptySet()
) : FormSpec(identifier) {
    // Initial values come first, then the shipping values; the sheet's countries override the spec's.
    fun transform(
        initialValues: Map<String, String?>,
        shippingValues: Map<String, String?>?,
        countries: Set<String>?
    ): List<Any> {
        fun value(key: String) = initialValues[key] ?: shippingValues?.get(key)
        val country = "$identifier[country]"
        // The same five fields for every country here, whereas Stripe's address element picks its
        // fields from the chosen country.
        val lines = listOf("line1", "line2", "city", "postal_code", "state").map {
            TextElement("$identifier[$it]", TextFieldController(null, value("$identifier[$it]")))
        }
        val countryElement =
            CountryElement(country, DropdownController(CountryConfig(countries ?: allowedCountries), value(country)))
        return listOf(Sections.titledSection(null, listOf(countryElement) + lines))
    }
}

class SepaMandateSpec(val mandateText: MerchantTextSpec) : FormSpec()

class PlaceholderSpec(val field: PlaceholderField) : FormSpec()

class MerchantMandateSpec(val mandateText: MerchantTextSpec) : FormSpec()

class MerchantTermsSpec(val termsText: MerchantTextSpec) : FormSpec()
