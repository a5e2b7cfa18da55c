// Stand-in for the crypto library's integer encoding.
package encoding

import java.nio.ByteBuffer

object IntBytes {
    // Big-endian.
    fun toBytes(value: Int): ByteArray = ByteBuffer.allocate(4).putInt(value).array()
}
