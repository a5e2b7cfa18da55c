/*
 * The view model's component wires its providers this way: the error state and app scope providers
 * return the objects tied to the view model, and the repository gets the dispatcher provider. View
 * and scope builders are new on every get but point back to the component, and
 * DoubleCheck.provider builds its value only once.
 */
package flow.viewmodel

import inject.DoubleCheck
import inject.Provider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.lifecycle.g0_2
import subcomponents.ScopeBuilder
import subcomponents.ViewBuilder

@RunWith(RobolectricTestRunner::class)
class FlowComponentTest {
    @Test
    fun wiresScopedAndUnscopedProviders() {
        val component = newViewModel().component
        val vm = component.applicationHandle.instance as FlowViewModel
        assertSame(vm.confirmations(), component.errorState.get())
        assertSame(g0_2.j(vm), component.appScope.get())
        assertSame(component.dispatcherProvider, component.repository.input)
        val views = component.viewProvider.get() as ViewBuilder
        assertSame(component, views.component)
        // The view provider keeps nothing, so each get yields a different ViewBuilder.
        assertNotSame(views, component.viewProvider.get())
        val scopes = ViewProvider(component, 0)
        assertSame(component, (scopes.get() as ScopeBuilder).component)
        assertNotSame(scopes.get(), scopes.get())

        var builds = 0
        val cached = DoubleCheck.provider(object : Provider { override fun get(): Any = Any().also { builds++ } })
        assertSame(cached.get(), cached.get())
        // Two gets led to one build, so later calls return the stored instance.
        assertEquals(1, builds)
    }
}
