// Stand-in for a Compose composable (shrunk name): records its call on the composer.
package G9

import androidx.compose.runtime.Composer

object B1_2 {
    fun d(changed: Int, composer: Composer) = composer.record("G9.B1_2.d", changed)
}
