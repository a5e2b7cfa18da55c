// Stand-in for Stripe's intent helpers.
package helpers

import org.json.JSONObject

object IntentHelpers {
    fun currencyOf(intent: JSONObject): String? = intent.optString("currency").ifEmpty { null }
}
