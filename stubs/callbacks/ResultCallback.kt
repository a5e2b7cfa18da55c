// Stand-in for Flutter's platform view resize callback: replies the resized buffer size.
package callbacks

import platform.ChannelResult

class ResultCallback(private val result: ChannelResult, kind: Int) {
    fun run(width: Double, height: Double) = result.success(mapOf("width" to width, "height" to height))
}
