// Stand-in for kotlinx.serialization's Json format.
package serial

import org.json.JSONObject

class JsonFormatImpl {
    fun <T> decodeFromString(serializer: (JSONObject) -> T, string: String): T = serializer(JSONObject(string))
}
