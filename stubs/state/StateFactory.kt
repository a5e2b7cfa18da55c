// Stand-in for Compose's mutableStateOf.
package state

object StateFactory {
    /**
     * A plain field: unlike mutableStateOf, writes ignore the policy and notify no observers.
     */
    class Mutable<T>(override var value: T, val policy: EqualityPolicy) : ObservableState<T>

    fun <T> create(value: T, policy: EqualityPolicy) = Mutable(value, policy)
}
