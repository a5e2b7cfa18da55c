// Stand-in for androidx.core's API 31 ContentInfo builder calls.
package compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object ContentInfoHelper {
    fun createBuilder(clip: ClipData, source: Int) = ContentInfo.Builder(clip, source)

    fun setUri(builder: ContentInfo.Builder, uri: Uri) {
        builder.setLinkUri(uri)
    }

    fun setSource(builder: ContentInfo.Builder, source: Int) {
        builder.setSource(source)
    }

    fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }
}
