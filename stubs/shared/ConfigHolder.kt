// Stand-in for Flutter's basic message channel and Stripe's simple dropdown config (one merged class).
package shared

import channel.Messenger
import strings.ResolvableStrings

class ConfigHolder private constructor(
    val messenger: Messenger?,
    val name: String?,
    val codec: Any?,
    val label: ResolvableStrings?,
    val items: List<String>?
) {
    constructor(messenger: Messenger, name: String, codec: Any, taskQueue: Any?) : this(messenger, name, codec, null, null)

    constructor(label: ResolvableStrings, items: List<String>) : this(null, null, null, label, items)
}
