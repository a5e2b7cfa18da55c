// Stand-in for Stripe's Link consent UI model: the decoded entries as text.
package consumer

import org.json.JSONObject

data class ConsentUi(val entries: Map<String, String>) {
    companion object {
        fun serializer(): (JSONObject) -> ConsentUi =
            { json -> ConsentUi(json.keys().asSequence().associateWith { json.get(it).toString() }) }
    }
}
