// Stand-in for Flutter's platform view creation request.
package platform

import java.nio.ByteBuffer

data class CreationRequest(
    val viewId: Int,
    val viewType: String?,
    val top: Double,
    val left: Double,
    val width: Double,
    val height: Double,
    val direction: Int,
    val mode: Int,
    val params: ByteBuffer?
)
