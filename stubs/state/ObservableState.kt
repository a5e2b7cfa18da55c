// Stand-in for Compose's State.
package state

interface ObservableState<T> {
    val value: T
}
