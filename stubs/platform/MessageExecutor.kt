// Stand-in for Flutter's Dart executor.
package platform

import channel.CallChannel
import channel.Messenger

class MessageExecutor : Messenger {
    val channels = HashMap<String, CallChannel>()
}
