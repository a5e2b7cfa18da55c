// Stand-in for Flutter's platform views handler (the host implements it).
package platform

import callbacks.ResultCallback

interface PlatformViewsHandler {
    fun createHybridView(request: CreationRequest)

    // The texture id, or -2 when the view fell back to hybrid composition.
    fun createView(request: CreationRequest): Long

    fun offset(viewId: Int, top: Double, left: Double)

    fun resize(request: ResizeRequest, callback: ResultCallback)

    fun clearFocus(viewId: Int)

    fun synchronizeToNativeViewHierarchy(synchronize: Boolean)

    fun onTouch(touch: TouchEvent)

    fun setDirection(viewId: Int, direction: Int)

    fun dispose(viewId: Int)
}
