// Stand-in for Flutter's engine bridge.
package io.flutter.embedding.engine

class FlutterJNI(private val surfaceControl: Boolean) {
    fun IsSurfaceControlEnabled() = surfaceControl
}
