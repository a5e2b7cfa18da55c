/*
 * Checks that ComponentHolder builds its provider pair once and returns it on later calls, and
 * that each provider in the pair caches its object.
 */
package app.di

import android.app.Application
import app.core.CoreDependencies
import app.state.StateModel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentHolderTest {
    @Test
    fun firstCallBuildsTheCachedPairLaterCallsReuseIt() {
        // Clears the static cache so this test, not an earlier one, builds the pair.
        ComponentHolder.instance = null
        val app = RuntimeEnvironment.getApplication()
        val pair = ComponentHolder.INSTANCE.getComponent(app)
        // Even a different Application gets the cached pair back, so only the first caller's
        // application is used.
        assertSame(pair, ComponentHolder.INSTANCE.getComponent(Application()))
        val core = pair.first.get() as CoreDependencies
        assertSame(app, core.application)
        assertSame(core, pair.first.get())
        val state = pair.second.get() as StateModel
        assertSame(state, pair.second.get())
    }
}
