// Stand-in for the bank flow's loading view model.
package loading

import state.Async
import state.StateViewModel

class LoadingViewModel(val load: suspend () -> Any?) : StateViewModel<LoadingViewModel.State>(State()) {
    data class State(val payload: Async = Async.Uninitialized)
}
