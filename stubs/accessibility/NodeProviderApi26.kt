// Stand-in for androidx's API 26 node provider, which also forwards extra data requests.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.plugin.PluginHandler

class NodeProviderApi26(compat: PluginHandler) : NodeProviderBase(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(id: Int, info: AccessibilityNodeInfo, key: String, extras: Bundle?) =
        compat.onEvent(id, NodeInfo(info), key, extras)
}
