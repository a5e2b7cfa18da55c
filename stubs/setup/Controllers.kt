// Stand-in for the setup form's controller helpers.
package setup

import state.MutableValue

object Controllers {
    fun reset(controller: MutableValue) = controller.update(null)
}
