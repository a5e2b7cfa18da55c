// Stand-in for AndroidX Window's consumer proxy handler.
package windowlayout

import callbacks.ValueCallback
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.Executor

class ConsumerHandler(val executor: Executor, val consumer: ValueCallback) : InvocationHandler {
    /**
     * Other methods give null here, whereas AndroidX Window's handler throws
     * UnsupportedOperationException.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "accept" -> {
            executor.execute { consumer.accept(args!![0]) }
            null
        }
        "equals" -> proxy === args!![0]
        "hashCode" -> System.identityHashCode(proxy)
        else -> null
    }
}
