// Stand-in for Compose's mutable state.
package state

class MutableValue(@Volatile var value: Any?) {
    fun update(value: Any?) {
        this.value = value
    }
}
