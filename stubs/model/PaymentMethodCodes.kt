// Stand-in for Stripe's payment method codes.
package model

object PaymentMethodCodes {
    const val defaultCode = "card"
}
