// Stand-in for kotlinx.coroutines' launch with defaults (shrunk name): mask & 1 defaults the context.
package Ob

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object D_2 {
    fun v(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block)
}
