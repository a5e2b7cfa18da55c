// Stand-in for Stripe's fraud detection fingerprint.
package fingerprint

import model.JsonModel

data class FingerprintData(val time: Long, val guid: String, val muid: String, val sid: String) : JsonModel
