// Stand-in for Flutter's method channel reply; it keeps what was sent.
package views

import channel.Reply
import platform.ChannelResult

class ChannelReply : Reply, ChannelResult {
    var sent: List<Any?>? = null

    override fun success(value: Any?) {
        sent = listOf("success", value)
    }

    override fun error(details: Any?, code: String, message: String?) {
        sent = listOf("error", code, message, details)
    }

    override fun notImplemented() {
        sent = listOf("notImplemented")
    }
}
