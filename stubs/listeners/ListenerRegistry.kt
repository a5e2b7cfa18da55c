// Stand-in for a listener registry.
package listeners

class ListenerRegistry(val listeners: List<Listener>) {
    fun interface Listener {
        fun onEvent()
    }
}
