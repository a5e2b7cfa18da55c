// Stand-in for a Compose composable (shrunk name): records its call on the composer.
package x0

import androidx.compose.runtime.Composer

object c_2 {
    fun q(changed: Int, composer: Composer) = composer.record("x0.c_2.q", changed)
}
