// Stand-in for AndroidX's ContentInfoCompat wrapper.
package core

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoWrapper {
    fun getContentInfo(): ContentInfo

    fun getFlags2(): Int

    fun getSource2(): Int

    fun getClip2(): ClipData
}
