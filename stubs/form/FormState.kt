// Stand-in for Stripe's form state.
package form

import paymentsheet.FieldStatus

class FormState(val elements: List<Element>) {
    class Element(val status: FieldStatus, val controller: Controller)

    fun interface Controller {
        fun isComplete(): Boolean
    }
}
