// Stand-in for Flutter's method call.
package channel

class Call(val method: String, val arguments: Any?)
