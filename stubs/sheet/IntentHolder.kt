// Stand-in for Stripe's payment method metadata holding the intent.
package sheet

import org.json.JSONObject

class IntentHolder(val intent: JSONObject?)
