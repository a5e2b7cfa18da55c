// Stand-in for androidx's platform node provider that forwards to AccessibilityNodeProviderCompat.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.plugin.PluginHandler

/**
 * Unlike androidx, text searches are not forwarded; the platform default answers them.
 */
open class NodeProviderBase(@JvmField val compat: PluginHandler) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(id: Int): AccessibilityNodeInfo? = compat.getPrimaryHandler(id)?.info

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getFallback(focus)?.info

    override fun performAction(id: Int, action: Int, arguments: Bundle?) = compat.onActivityResult(id, action, arguments)
}
