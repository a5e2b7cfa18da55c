// Stand-in for the bank flow's account picker view model.
package accountpicker

import android.util.Log
import navigation.NavigationManager
import state.Async
import state.StateViewModel

class AccountPickerViewModel(
    val navigationManager: NavigationManager,
    val loadAccounts: suspend () -> Any?,
    val selectAccounts: suspend () -> Unit
) : StateViewModel<AccountPickerViewModel.State>(State()) {
    val logger = Logger()
    val submitted = ArrayList<Set<String>>()

    /**
     * Only records the ids and ignores updateLocally, where Stripe's view model submits the
     * selection.
     */
    fun submitAccounts(ids: Set<String>, updateLocally: Boolean) {
        submitted.add(ids)
    }

    data class State(val payload: Async = Async.Uninitialized, val selectedIds: Set<String> = emptySet())

    class Logger {
        fun error(message: String, error: Throwable?) {
            Log.e(PANE, message, error)
        }
    }

    companion object {
        const val PANE = "account_picker"
    }
}
