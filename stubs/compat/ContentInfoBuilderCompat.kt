// Stand-in for androidx.core's ContentInfoCompat builder interface.
package compat

import android.net.Uri
import android.os.Bundle

interface ContentInfoBuilderCompat {
    fun setUri(uri: Uri)

    fun setSource(source: Int)

    fun setExtras(extras: Bundle?)

    fun build(): ContentInfoCompat
}
