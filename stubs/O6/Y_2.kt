// Stand-in for Stripe's HTTP request (shrunk name).
package O6

import java.io.OutputStream

class Y_2(
    private val method: W_2,
    private val headers: Map<String, String>,
    private val postHeaders: Map<String, String>?,
    private val useCaches: Boolean,
    private val body: ByteArray
) {
    fun a() = headers
    fun b() = method
    fun c() = postHeaders
    fun e() = useCaches
    fun g(out: OutputStream) = out.write(body)
}
