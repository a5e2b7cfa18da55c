// Stand-in for the payment sheet's refresh task.
package paymentsheet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SheetTask(private val viewModel: SheetViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
