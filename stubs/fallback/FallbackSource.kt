// Stand-in for Stripe's local card metadata source.
package fallback

import metadata.MetadataSource

class FallbackSource(val kind: Int) : MetadataSource
