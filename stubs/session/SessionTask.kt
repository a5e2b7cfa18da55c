// Stand-in for the bank flow's session task.
package session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionTask(private val viewModel: SessionViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startSession()
}
