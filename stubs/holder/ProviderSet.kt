// Stand-in for the seven providers a runtime component is built from.
package holder

class ProviderSet(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?
)
