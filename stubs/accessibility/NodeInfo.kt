// Stand-in for androidx's AccessibilityNodeInfoCompat.
package accessibility

import android.view.accessibility.AccessibilityNodeInfo

class NodeInfo(@JvmField val info: AccessibilityNodeInfo)
