// Stand-in for androidx.webkit's WebViewProviderFactory.
package webkit

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/**
 * Only three methods, whereas androidx.webkit's interface also declares createWebView and
 * controller getters.
 */
interface WebViewProviderFactory {
    fun getSupportedFeatures(): Array<String>

    fun getStatics(): StaticsBoundaryInterface

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}
