// Stand-in for androidx.core's ContentInfoCompat, holding the platform ContentInfo.
package compat

import common.ValueHolder

class ContentInfoCompat(@JvmField val holder: ValueHolder)
