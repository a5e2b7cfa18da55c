// Stand-in for Flutter's channel reply, which can also answer "not implemented".
package platform

import channel.MethodResult

interface ChannelResult : MethodResult {
    fun notImplemented()
}
