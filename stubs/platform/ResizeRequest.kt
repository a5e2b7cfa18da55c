// Stand-in for Flutter's platform view resize request.
package platform

data class ResizeRequest(val viewId: Int, val width: Double, val height: Double)
