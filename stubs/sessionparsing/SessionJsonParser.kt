// Stand-in for Stripe's consumer session JSON parser.
package sessionparsing

import model.JsonModel
import org.json.JSONObject

object SessionJsonParser {
    data class Session(val clientSecret: String?, val email: String?) : JsonModel

    // Reads "consumer_session"; null when it is absent.
    fun parse(json: JSONObject): Session? = json.optJSONObject("consumer_session")?.let {
        Session(com.bumptech.glide.c_2.Y("client_secret", it), com.bumptech.glide.c_2.Y("email_address", it))
    }
}
