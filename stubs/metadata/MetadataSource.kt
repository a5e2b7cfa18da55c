// Stand-in for Stripe's card metadata source.
package metadata

interface MetadataSource
