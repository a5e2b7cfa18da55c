// Stand-in for Compose's snapshot mutation policies.
package state

enum class EqualityPolicy {
    DEFAULT
}
