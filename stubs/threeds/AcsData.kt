// Stand-in for Stripe's 3DS2 ACS data.
package threeds

import java.security.interfaces.ECPublicKey

data class AcsData(val acsUrl: String, val acsEphemPubKey: ECPublicKey, val sdkEphemPubKey: ECPublicKey)
