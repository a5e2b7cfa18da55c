// Stand-in for Mavericks' Async: a value that is not asked for yet, loading, loaded or failed.
package state

sealed class Async(private val value: Any?) {
    fun get(): Any? = value

    object Uninitialized : Async(null)
    object Loading : Async(null)
    class Success(value: Any?) : Async(value)
    class Fail(val error: Throwable) : Async(null)
}
