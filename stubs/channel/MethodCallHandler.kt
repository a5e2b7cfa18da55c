// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package channel

interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}
