// Stand-in for a merged state reducer; kind 20 resets the account picker.
package reducers

import accountpicker.AccountPickerViewModel
import state.Async

class StateUpdate(private val kind: Int) : (AccountPickerViewModel.State) -> AccountPickerViewModel.State {
    override fun invoke(state: AccountPickerViewModel.State) = when (kind) {
        20 -> state.copy(payload = Async.Uninitialized, selectedIds = emptySet())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
