// Stand-in for the account picker's load task.
package accountpicker

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadAccountsTask(private val viewModel: AccountPickerViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAccounts()
}
