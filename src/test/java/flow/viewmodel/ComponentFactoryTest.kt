/*
 * ComponentFactory must pass its many inputs to a new SheetController in constructor order and
 * build fresh objects on each get. Inputs lists twenty values, one of them null, and wraps each
 * with InstanceFactory.createNullable. It passes them to the factory with a ConfigFactory, a
 * StorageFactory and a ModuleFactory whose provider returns the result of the names lambda.
 */
package flow.viewmodel

import analytics.AnalyticsReporter
import androidx.lifecycle.E_2
import config.ConfigFactory
import events.EventChannel
import events.EventSource
import inject.InstanceFactory
import inject.Provider
import kotlinx.coroutines.GlobalScope
import navigation.Navigator
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paymentsheet.ui.ConfirmRepository
import providers.ModuleFactory
import results.ResultLauncher
import results.ResultRegistry
import sheetfactory.SheetFactory
import sheetresults.ResultCallback
import storage.StorageFactory

/**
 * names defaults to a constant. A test can pass a counting lambda to see how often the controller
 * reads it.
 */
internal class Inputs(names: () -> String = { "pk" }) {
    val values = listOf(GlobalScope, object : E_2 {}, object : EventSource {}, EventChannel(), { _: Any? -> Unit },
        object : ResultLauncher {}, object : ResultRegistry {}, RuntimeEnvironment.getApplication(), AnalyticsReporter(),
        null, Navigator(), ConfirmRepository(), object : SheetFactory {}, object : ResultCallback {},
        object : ResultCallback {}, true, setOf("card"), SheetLoader(null), false, "Merchant")
    // v keeps the indices of values, so v[9] wraps the null entry.
    val v = values.map(InstanceFactory::createNullable)
    val config = ConfigFactory(v[0], v[1])
    // The argument order differs from values: config comes third and the StorageFactory sits
    // between v[17] and v[18]. The controller's fields must still line up with values.
    val factory = ComponentFactory(v[0], v[1], config, v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
        v[12], v[13], v[14], v[15], v[16], v[17], StorageFactory(v[8], v[7], 1), v[18], v[19],
        ModuleFactory(object : Provider { override fun get() = names() }, 7))
    fun controller() = factory.get() as SheetController
}

@RunWith(RobolectricTestRunner::class)
class ComponentFactoryTest {
    @Test
    fun buildsANewControllerInConstructorOrder() {
        val inputs = Inputs()
        val c = inputs.controller()
        val fields = listOf(c.scope, c.lifecycleOwner, c.eventSource, c.events, c.dispatchers, c.launcher, c.registry,
            c.eventContext, c.uiEventHandler, c.viewModel, c.navigator, c.confirmRepository, c.sheetFactory,
            c.confirmCallback, c.cancelCallback, c.enableLink, c.allowedTypes, c.loader, c.linkEnabled, c.merchantName)
        // fields lists the controller properties in the order of values, so two swapped
        // constructor arguments show up as a mismatch.
        assertEquals(inputs.values, fields)
        // The UI config's secondary must be the very second input given to ConfigFactory.
        assertSame(inputs.config.inputs[1], c.uiConfig.secondary)
        assertEquals(listOf(24, false), listOf(c.options.flags, c.options.enabled))
        assertEquals("pk", c.nameSupplier.invoke())
        // A second get builds a new controller with its own json and options objects instead of
        // sharing the first one's.
        val next = inputs.controller()
        assertNotSame(c, next)
        assertNotSame(c.json, next.json)
        assertNotSame(c.options, next.options)
    }
}
