// Stand-in for Flutter's method channel.
package channel

import platform.MessageExecutor

class CallChannel(val executor: MessageExecutor, val name: String, val codec: Any, val taskQueue: Any?) {
    var callHandler: MethodCallHandler? = null

    /**
     * A null handler still leaves the channel registered here, whereas Flutter unregisters it.
     */
    fun setHandler(handler: MethodCallHandler?) {
        callHandler = handler
        executor.channels[name] = this
    }
}
