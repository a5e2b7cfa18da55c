/*
 * Builds an ApplicationComponent from the cached pair in ComponentHolder and checks its providers.
 * Each feature provider must return one cached factory of the expected class whose dependency
 * bundle has no null slot, and selected slots must hold specific shared providers. A second test
 * checks that the component returns itself, the application context, and its own cached
 * beta-headers object.
 */
package app.di

import androidx.lifecycle.e0_2
import app.headers.BetaHeaders
import app.inject.ValueProvider
import app.network.NetworkConfig
import app.users.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationComponentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = ApplicationComponent(ComponentHolder.INSTANCE.getComponent(app), null, e0_2(), app, NetworkConfig(), UserManager())

    /**
     * Reads the public deps array nested one level down, first from the factory and then from its
     * bundle, by reflection.
     */
    private fun deps(factory: Any): Array<*> {
        val bundle = factory.javaClass.getField("deps").get(factory)
        return bundle.javaClass.getField("deps").get(bundle) as Array<*>
    }

    @Test
    fun featureProvidersHandOutTheirFactoryWithItsBundle() {
        val c = component
        val expected = mapOf(
            c.viewModelProvider to "viewmodels.ViewModelFactory", c.reportHolder to "reports.ReportFactory",
            c.modelProvider to "sheets.SheetCallbacks", c.presenterProvider to "presenters.PresenterFactory",
            c.sinkProvider to "sinks.SinkFactory", c.mediaProvider to "media.MediaFactory",
            c.rendererProvider to "connections.flow.FlowFactory", c.dialogProvider to "dialogviews.DialogFactory",
            c.navProvider to "navigation.NavigationFactory", c.linkProvider to "links.LinkFactory",
            c.webHolder to "web.WebFactory", c.webProvider to "webviews.WebViewFactory",
            c.formProvider to "forms.FormFactory", c.keyHolder to "payments.PaymentFactory",
            c.sheetProvider to "sheetviews.SheetViewFactory", c.wizardProvider to "wizard.WizardFactory",
            c.intentProvider to "intents.IntentFactory", c.flowProvider to "flows.FlowStepFactory",
            c.screenProvider to "screens.ScreenFactory", c.taskProvider to "tasks.TaskFactory",
        )
        for ((provider, name) in expected) {
            val factory = provider.get()
            // Two calls returning the same factory show each provider caches its first result.
            assertSame(factory, provider.get())
            assertEquals("app.$name", factory.javaClass.name)
            // Wired in order: no bundle captured a provider that was still unassigned.
            assertTrue(name, deps(factory).none { it == null })
        }
        // Slot positions are fixed, so reordering a factory's dependencies breaks these indices.
        assertEquals(c.schedulerProvider, deps(c.viewModelProvider.get())[0])
        assertEquals(listOf(c.schedulerProvider, c.queueHolder, c.loggerHolder), deps(c.keyHolder.get()).take(3))
        assertEquals(listOf<ValueProvider>(c.settingsProvider, c.cacheHolder), deps(c.modelProvider.get()).take(2))
        assertSame(c.fieldProvider, deps(c.webHolder.get())[2])
        assertSame(c.schedulerProvider, deps(c.webProvider.get())[2])
        assertSame(c.mediaHolder, deps(c.wizardProvider.get())[9])
    }

    @Test
    fun selfContextAndCachedProviders() {
        assertSame(component, component.selfProvider.get())
        assertSame(app, component.contextProvider.get())
        val headers = component.dispatcherProvider.get() as BetaHeaders
        assertSame(headers, component.dispatcherProvider.get())
        // The component keeps its own headers instance, distinct from the one the registry
        // provider returns.
        assertNotSame(headers, ProviderRegistry.apiConfigProvider.get())
    }
}
