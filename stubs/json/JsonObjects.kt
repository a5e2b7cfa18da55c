// Stand-in for the JOSE library's JSON object helpers.
package json

import java.text.ParseException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonObjects {
    // A negative size limit means no limit.
    fun parse(sizeLimit: Int, json: String): Map<String, Any?> {
        if (sizeLimit >= 0 && json.length > sizeLimit) throw ParseException("JSON exceeds the size limit $sizeLimit", 0)
        try {
            return toMap(JSONObject(json))
        } catch (e: JSONException) {
            throw ParseException("Invalid JSON object: ${e.message}", 0)
        }
    }

    private fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { unwrap(json.get(it)) }

    private fun unwrap(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> List(value.length()) { unwrap(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
