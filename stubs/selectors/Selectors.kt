// Stand-in for a shrunk sort-key selector; it ranks mandate and terms texts after the fields.
package selectors

import specs.FormSpec
import specs.MandateSpec
import specs.MerchantMandateSpec
import specs.MerchantTermsSpec
import specs.SepaMandateSpec

class Selectors(val kind: Int) : (FormSpec) -> Int {
    override fun invoke(spec: FormSpec) =
        if (spec is MandateSpec || spec is SepaMandateSpec || spec is MerchantMandateSpec || spec is MerchantTermsSpec) 1 else 0
}
