// Stand-in for a Compose composable (shrunk name): records its call on the composer.
package Eb

import androidx.compose.runtime.Composer

object a_2 {
    fun q(changed: Int, composer: Composer) = composer.record("Eb.a_2.q", changed)
}
