// Stand-in for Flutter's platform views channel.
package platform

import android.widget.EditText

class Bridge(val view: EditText) {
    var handler: Any? = null
}
