// Stand-in for a Compose composable (shrunk name): records its call on the composer.
package ea

import androidx.compose.runtime.Composer

object Q0_2 {
    fun l(changed: Int, composer: Composer) = composer.record("ea.Q0_2.l", changed)
}
