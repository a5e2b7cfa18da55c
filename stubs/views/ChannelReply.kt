// Stand-in for Flutter's method channel reply; it keeps what was sent.
package views

import platform.ChannelResult

class ChannelReply : ChannelResult {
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
