// Stand-in for Compose's focus states.
package focus

enum class FocusStateImpl {
    Active,
    Inactive
}
