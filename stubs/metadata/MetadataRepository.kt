// Stand-in for Stripe's card metadata repository.
package metadata

import dispatch.ErrorCallbacks
import provider.StateHolder

class MetadataRepository(
    val cache: StateHolder,
    val source: MetadataSource,
    val fallback: StateHolder,
    val onError: ErrorCallbacks
)
