// Stand-in for the payment sheet's checkout task.
package paymentsheet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CheckoutTask(private val viewModel: CheckoutViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.prepare()
}
