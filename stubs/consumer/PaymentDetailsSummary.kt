// Stand-in for Stripe's displayable payment details of a consumer.
package consumer

data class PaymentDetailsSummary(val cardBrand: String?, val paymentType: String?, val savedCount: Long?, val last4: String?)
