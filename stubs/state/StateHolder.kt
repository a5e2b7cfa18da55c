// Stand-in for Compose's state holder.
package state

class StateHolder(val state: Any?) {
    fun current() = state
}
