// Stand-in for a provider holding a boolean state.
package provider

import state.MutableValue

class StateHolder(val source: Any?) {
    val state: Any? = MutableValue(false)
}
