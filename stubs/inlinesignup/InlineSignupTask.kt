// Stand-in for Link's inline signup task.
package inlinesignup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InlineSignupTask(private val viewModel: InlineSignupViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.signUp()
}
