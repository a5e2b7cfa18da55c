// Stand-in for Flutter's MethodCall.
package channel

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)
