// Stand-in for the WebView support library's provider factory boundary interface.
package org.chromium.support_lib_boundary

import java.lang.reflect.InvocationHandler

interface WebViewProviderFactoryBoundaryInterface {
    val supportedFeatures: Array<String>
    val statics: InvocationHandler
    val webkitToCompatConverter: InvocationHandler
}
