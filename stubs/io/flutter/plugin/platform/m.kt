// Stand-in for Flutter's platform views handler.
package io.flutter.plugin.platform

import platform.CreationRequest
import platform.TouchEvent

class m(val b: Any? = n_2()) {
    // View id to its layout direction.
    val views = HashMap<Int, Int>()
    val touches = ArrayList<TouchEvent>()

    private fun known(id: Int) = check(id in views) { "Unknown platform view id: $id" }

    fun c(request: CreationRequest) {
        check(request.viewId !in views) { "Platform view already created, id: ${request.viewId}" }
        views[request.viewId] = request.direction
    }

    fun r(id: Int) = known(id)

    fun p(event: TouchEvent) {
        known(event.viewId)
        touches.add(event)
    }

    fun d(id: Int, direction: Int) {
        known(id)
        views[id] = direction
    }

    fun u(id: Int) {
        known(id)
        views.remove(id)
    }
}
