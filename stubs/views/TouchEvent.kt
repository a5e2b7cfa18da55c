// Stand-in for Flutter's platform view touch event.
package views

class TouchEvent(val viewId: Int, vararg val values: Any?)
