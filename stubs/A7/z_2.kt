// Stand-in for the prepane's cancel coroutine (shrunk name): hands the state back to the view model.
package A7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class z_2(private val viewModel: F_2, private val state: P_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events += state
    }
}
