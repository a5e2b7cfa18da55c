// Stand-in for Flutter's method channel.
package channel

import platform.MessageExecutor

class CallChannel(val executor: MessageExecutor, val name: String, val codec: Any, val taskQueue: Any?) {
    var callHandler: CallHandler? = null

    fun setHandler(handler: CallHandler?) {
        callHandler = handler
        executor.channels[name] = this
    }
}
