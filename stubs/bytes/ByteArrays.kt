// Stand-in for the crypto library's byte array helpers.
package bytes

import java.io.ByteArrayOutputStream

object ByteArrays {
    // Null chunks are skipped.
    fun concat(vararg chunks: ByteArray?): ByteArray {
        val out = ByteArrayOutputStream()
        for (chunk in chunks) if (chunk != null) out.write(chunk)
        return out.toByteArray()
    }

    fun slice(data: ByteArray, start: Int, length: Int): ByteArray = data.copyOfRange(start, start + length)
}
