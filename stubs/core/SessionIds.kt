// Stand-in for Stripe's analytics session id holder.
package core

import java.util.UUID

object SessionIds {
    var current: UUID? = null
}
