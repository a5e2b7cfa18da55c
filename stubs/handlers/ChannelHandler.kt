// Stand-in for Flutter's channel method handlers; kinds 18, 20 and 21 are PluginHandler's branches.
package handlers

import app.payments.PaymentHandler
import app.plugin.PluginHandler
import channel.Call
import channel.CallHandler
import channel.MethodCall
import channel.Reply
import common.ValueHolder
import platform.ChannelResult

class ChannelHandler(val owner: PaymentHandler, val kind: Int) : CallHandler {
    override fun onMethodCall(call: Call, result: Reply) {
        PluginHandler(ValueHolder(owner.target), kind).onMethodCall(MethodCall(call.method, call.arguments), result as ChannelResult)
    }
}
