/*
 * Checks what each provider in ProviderRegistry hands out: beta headers, false, the first
 * preferred locale, the shared blocking scheduler, a JSON format, or a new StateModel on each call
 * for the remaining kinds.
 */
package app.di

import android.os.LocaleList
import app.headers.BetaHeaders
import app.scheduling.BlockingScheduler
import app.state.StateModel
import consumer.ConsentUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serial.JsonFormatImpl
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DefaultProviderTest {
    @Test
    fun kindZeroGivesBetaHeaders() {
        val headers = ProviderRegistry.apiConfigProvider.get() as BetaHeaders
        assertEquals(setOf("financial_connections_client_api_beta=v1"), headers.betas)
    }

    @Test
    fun kindOneGivesFalse() {
        assertEquals(false, ProviderRegistry.booleanFalseProvider.get())
    }

    @Test
    fun kindTwoGivesFirstPreferredLocale() {
        // The default LocaleList is process-wide, so it is saved and restored in finally to keep
        // other tests unaffected.
        val saved = LocaleList.getDefault()
        try {
            LocaleList.setDefault(LocaleList(Locale.FRANCE, Locale.US))
            // With France then US as preferences, the provider returns the first, France.
            assertEquals(Locale.FRANCE, ProviderRegistry.localeProvider.get())
        } finally {
            LocaleList.setDefault(saved)
        }
    }

    @Test
    fun kindsThreeAndFourGiveSharedBlockingScheduler() {
        assertSame(BlockingScheduler.shared, ProviderRegistry.blockingSchedulerProvider.get())
        assertSame(BlockingScheduler.shared, ProviderRegistry.backgroundSchedulerProvider.get())
    }

    @Test
    fun kindFiveGivesTheJsonFormat() {
        val format = ProviderRegistry.glideProvider.get() as JsonFormatImpl
        // The format must decode a one-field JSON object into an equal ConsentUi.
        assertEquals(ConsentUi(mapOf("pane" to "p")), format.decodeFromString(ConsentUi.serializer(), """{"pane":"p"}"""))
    }

    @Test
    fun kindSixAndUnknownKindsGiveANewStateModelEachCall() {
        // Both a ComponentHolder argument and the unlisted kind 42 reach the StateModel branch,
        // and assertNotSame shows no caching.
        for (provider in listOf(DefaultProvider(ComponentHolder.INSTANCE), DefaultProvider(42))) {
            val first = provider.get()
            assertTrue(first is StateModel)
            assertNotSame(first, provider.get())
        }
    }
}
