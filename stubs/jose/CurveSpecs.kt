// Stand-in for the JOSE library's EC parameter table.
package jose

import java.security.AlgorithmParameters
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec

object CurveSpecs {
    private val names = mapOf("P-256" to "secp256r1", "P-384" to "secp384r1", "P-521" to "secp521r1")

    fun forCurve(curve: String): ECParameterSpec? {
        val name = names[curve] ?: return null
        val parameters = AlgorithmParameters.getInstance("EC")
        parameters.init(ECGenParameterSpec(name))
        return parameters.getParameterSpec(ECParameterSpec::class.java)
    }
}
