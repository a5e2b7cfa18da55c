// Stand-in for Flutter's share plugin.
package share

import android.app.Activity
import android.content.Context

class SharePlugin(var context: Context?) {
    var activity: Activity? = null
}
