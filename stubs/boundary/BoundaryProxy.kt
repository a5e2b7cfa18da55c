// Stand-in for androidx.webkit's boundary interface reflection helper.
package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryProxy {
    // Wraps the handler as the given boundary interface; a null handler gives null.
    fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? =
        handler?.let { Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }
}
