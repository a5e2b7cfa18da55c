// Stand-in for Mavericks' view model: the state lives in a flow and changes through reducers.
package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class StateViewModel<S>(initial: S) {
    val store = Store(MutableStateFlow(initial))

    fun setState(reducer: S.() -> S) {
        store.stateFlow.update(reducer)
    }

    class Store<S>(val stateFlow: MutableStateFlow<S>)
}
