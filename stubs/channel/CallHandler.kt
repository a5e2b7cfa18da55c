// Stand-in for Flutter's method call handler.
package channel

interface CallHandler {
    fun onMethodCall(call: Call, result: Reply)
}
