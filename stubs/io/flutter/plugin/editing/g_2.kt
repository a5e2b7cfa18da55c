// Stand-in for Flutter's spell check plugin: keeps the last request it was handed.
package io.flutter.plugin.editing

import platform.ChannelResult

class g_2 {
    @JvmField var locale: String? = null
    @JvmField var text: String? = null
    @JvmField var result: ChannelResult? = null

    fun a(locale: String?, text: String?, result: ChannelResult) {
        this.locale = locale
        this.text = text
        this.result = result
    }
}
