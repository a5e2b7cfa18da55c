// Stand-in for AndroidX Window's listener subscription.
package windowlayout

import java.lang.reflect.Method

class ListenerRegistration(val remove: Method, val tracker: Any, val consumer: Any) {
    fun dispose() {
        remove.invoke(tracker, consumer)
    }
}
