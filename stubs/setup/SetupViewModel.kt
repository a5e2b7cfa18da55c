// Stand-in for the setup view model.
package setup

import state.MutableValue
import java.util.concurrent.atomic.AtomicReference

class SetupViewModel {
    val query = MutableValue("")
    val selection = AtomicReference<Any?>()
}
