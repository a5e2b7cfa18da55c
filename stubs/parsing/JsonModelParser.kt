// Stand-in for Stripe's ModelJsonParser.
package parsing

import model.JsonModel
import org.json.JSONObject

interface JsonModelParser {
    fun parseSession(json: JSONObject): JsonModel?
}
