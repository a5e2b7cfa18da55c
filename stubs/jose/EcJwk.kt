// Stand-in for the JOSE library's EC JSON web key.
package jose

import java.math.BigInteger
import java.text.ParseException
import java.util.Base64

class EcJwk(val curve: String, val x: Coordinate, val y: Coordinate) {
    class Coordinate(val value: String) {
        fun decodeToBigInteger() = BigInteger(1, Base64.getUrlDecoder().decode(value))
    }

    companion object {
        /**
         * Off-curve x and y pass here; the JOSE library rejects them.
         */
        fun parse(json: Map<String, Any?>): EcJwk {
            fun part(name: String) = json[name] as? String ?: throw ParseException("Missing EC key member $name", 0)
            if (json["kty"] != "EC") throw ParseException("The key type must be EC", 0)
            return EcJwk(part("crv"), Coordinate(part("x")), Coordinate(part("y")))
        }
    }
}
