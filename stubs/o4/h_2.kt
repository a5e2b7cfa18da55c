// Stand-in for a Compose composable (shrunk name): records its call on the composer.
package o4

import androidx.compose.runtime.Composer

object h_2 {
    fun q(changed: Int, composer: Composer) = composer.record("o4.h_2.q", changed)
}
