// Stand-in for Flutter's platform views controller.
package io.flutter.plugin.platform

import io.flutter.embedding.engine.FlutterJNI

class n_2 {
    var e: FlutterJNI? = null
}
