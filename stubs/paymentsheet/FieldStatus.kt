// Stand-in for Stripe's form field statuses.
package paymentsheet

sealed interface FieldStatus

object Editing : FieldStatus

class Invalid(val error: Any) : FieldStatus

object Valid : FieldStatus

object Disabled : FieldStatus

object Hidden : FieldStatus
