// Stand-in for Flutter's channel method handlers; kinds 18, 20 and 21 are PluginHandler's branches.
package handlers

import app.payments.PaymentHandler
import app.plugin.PluginHandler
import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult
import common.ValueHolder
import platform.ChannelResult

class ChannelHandler(val owner: PaymentHandler, val kind: Int) : MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        PluginHandler(ValueHolder(owner.target), kind).onMethodCall(call, result as ChannelResult)
    }
}
