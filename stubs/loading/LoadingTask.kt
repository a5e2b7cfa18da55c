// Stand-in for the bank flow's loading task.
package loading

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadingTask(private val viewModel: LoadingViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}
