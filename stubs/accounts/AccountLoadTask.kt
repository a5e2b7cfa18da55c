// Stand-in for Stripe's account load coroutine.
package accounts

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class AccountLoadTask(val viewModel: AccountViewModel, completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val load: suspend () -> Unit = { viewModel.accounts = viewModel.loader() }
        return load.startCoroutineUninterceptedOrReturn(completion)
    }
}
