// Stand-in for a one-value callback.
package callbacks

fun interface ValueCallback {
    fun accept(value: Any?)
}
