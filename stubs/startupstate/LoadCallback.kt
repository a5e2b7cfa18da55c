// Stand-in for the start-up load callback that turns its state true once loading has finished.
package startupstate

import state.StateFactory

class LoadCallback(private val state: StateFactory.Mutable<Boolean>, owner: Any?) {
    fun onLoaded() {
        state.value = true
    }
}
