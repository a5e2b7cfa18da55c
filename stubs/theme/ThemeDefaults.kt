// Stand-in for Compose's theme defaults.
package theme

object ThemeDefaults {
    val defaultValue = Any()
}
