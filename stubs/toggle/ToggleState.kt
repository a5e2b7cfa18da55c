// Stand-in for a toggle's state.
package toggle

import state.MutableValue

class ToggleState(val enabled: MutableValue)
