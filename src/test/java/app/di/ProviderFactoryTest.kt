/*
 * Tests ProviderFactory: kind 0 returns the core component taken from a provider pair and refuses
 * null, while other kinds wrap a handle's inner payload in a new adapter per call.
 */
package app.di

import app.adapters.HandleAdapter
import app.core.CoreDependencies
import app.handles.Handle
import app.inject.FixedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProviderFactoryTest {
    @Test
    fun kindZeroGivesTheCoreComponentAndRejectsNull() {
        val core = CoreDependencies(RuntimeEnvironment.getApplication())
        assertSame(core, ProviderFactory(ProviderPair(FixedValue.of(core), null), 0).get())
        val e = assertThrows(NullPointerException::class.java) {
            // A null value from the first provider is rejected with the standard null-component
            // message instead of being returned.
            ProviderFactory(ProviderPair(FixedValue.ofNullable(null), null), 0).get()
        }
        assertEquals("Cannot return null from a non-@Nullable component method", e.message)
    }

    @Test
    fun otherKindsWrapTheHandlesPayloadAnew() {
        val inner = Handle("payload")
        val factory = ProviderFactory(Handle(inner), 1)
        val adapter = factory.get() as HandleAdapter
        assertSame(inner, adapter.handle)
        // Not cached: every get builds a fresh adapter around the same inner handle.
        assertNotSame(adapter, factory.get())
    }
}
