// Stand-in for Stripe's consumer session lookup.
package consumer

import model.JsonModel
import sessionparsing.SessionJsonParser

data class ConsumerLookup(
    val exists: Boolean,
    val session: SessionJsonParser.Session?,
    val errorMessage: String?,
    val publishableKey: String?,
    val details: PaymentDetailsSummary?,
    val consentUi: ConsentUi?
) : JsonModel
