// Stand-in for Stripe's form section element and its builders.
package elements

import strings.ResolvableStrings

data class Sections(val title: ResolvableStrings?, val fields: List<Any>) {
    companion object {
        fun singleSection(field: Any, title: ResolvableStrings?) = Sections(title, listOf(field))

        fun titledSection(title: ResolvableStrings?, fields: List<Any>) = Sections(title, fields)
    }
}
