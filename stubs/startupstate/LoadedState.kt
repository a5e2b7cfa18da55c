// Stand-in for Compose's fixed state of an already loaded library.
package startupstate

import state.ObservableState

class LoadedState(override val value: Boolean) : ObservableState<Boolean>
