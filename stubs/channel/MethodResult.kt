// Stand-in for Flutter's MethodChannel.Result (the host implements it).
package channel

interface MethodResult {
    fun success(value: Any?)

    fun error(details: Any?, code: String, message: String?)
}
