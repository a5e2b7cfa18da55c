// Stand-in for the account picker's select task.
package accountpicker

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SelectAccountsTask(private val viewModel: AccountPickerViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectAccounts()
}
