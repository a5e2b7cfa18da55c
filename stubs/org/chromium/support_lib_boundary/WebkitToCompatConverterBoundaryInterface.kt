// Stand-in for the WebView support library's converter boundary interface.
package org.chromium.support_lib_boundary

interface WebkitToCompatConverterBoundaryInterface
