// Stand-in for merged execute reducers: kind 3 sets the account picker's payload, kind 13 the loading screen's.
package reducers

import accountpicker.AccountPickerViewModel
import loading.LoadingViewModel
import state.Async

class ExecutionReducer(private val kind: Int) : (Any?, Async) -> Any? {
    override fun invoke(state: Any?, outcome: Async): Any? = when (kind) {
        3 -> (state as AccountPickerViewModel.State).copy(payload = outcome)
        13 -> (state as LoadingViewModel.State).copy(payload = outcome)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
