/*
 * Exercises CardScanLambda, whose second constructor argument picks a behaviour and whose first is
 * the object it acts on; each test calls invoke and checks the return value or the side effect on
 * that object. The kinds covered range from layout inflation and route building to hashed intent
 * decoding, lazy job start, session renewal, metadata repository setup and disposal.
 */
package app.cardscan

import actions.ActionButton
import actions.ActionItem
import android.util.Base64
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.e0_2
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.webmedia.tahfidz.R
import config.PrefsStore
import config.SheetCallbacks
import controller.Controller
import core.SessionIds
import databinding.StripeActivityCardScanBinding
import errors.CodedException
import fallback.FallbackSource
import hashed.HashedPaymentIntent
import kotlinx.coroutines.CoroutineScope
import lifecycle.DisposableImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import link.result.Destination
import metadata.MetadataLoader
import metadata.MetadataRepository
import metadata.RemoteMetadataSource
import mode.PrimaryMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paymentsheet.ui.WalletViewModel
import scan.ScanSession
import screen.ScreenState
import session.ActiveSession
import session.InactiveSession
import setup.FieldState
import setup.SetupViewModel
import sheet.SheetController
import state.MutableValue
import wallet.CloseEvent
import wallet.CodeFilter
import wallet.PaymentSheetViewModel
import wallet.PrefsRepository

@RunWith(RobolectricTestRunner::class)
class CardScanLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The metadata test stores account data in this shared static; clearing it keeps later tests
     * from seeing it.
     */
    @After
    fun clearConfig() {
        SheetCallbacks.instance = null
    }

    /**
     * Base64-encodes the text with default flags, runs kind 8 on it and casts the outcome to
     * Result; for example "abc:def" should decode back to the pair ("abc", "def").
     */
    private fun hashed(text: String) =
        CardScanLambda(HashedPaymentIntent(Base64.encodeToString(text.toByteArray(), 0)), 8).invoke() as Result<*>

    private fun code(result: Result<*>) = (result.exceptionOrNull() as CodedException).code

    @Test
    fun inflatesCardScanLayout() {
        val activity = Robolectric.buildActivity(CardScanActivity::class.java).setup().get()
        val binding = CardScanLambda(activity, 0).invoke() as StripeActivityCardScanBinding
        assertTrue(binding.root.findViewById<android.view.View>(R.id.fragment_container) is FragmentContainerView)
    }

    @Test
    fun createsFromControllerConfig() {
        val controller = Controller { listOf(it) }
        // The controller's function wraps whatever it receives in a list, so getting
        // listOf(controller) back shows kind 1 passed the controller to its own function.
        assertEquals(listOf(controller), CardScanLambda(controller, 1).invoke())
    }

    @Test
    fun routeCarriesArgumentsAsQuery() {
        val destination = Destination("pane", listOf(Destination.Argument("id"), Destination.Argument("tab")))
        // Each argument becomes name={name}, joined with & after a single ?; with no arguments the
        // route is the bare name and no ? is added.
        assertEquals("pane?id={id}&tab={tab}", CardScanLambda(destination, 2).invoke())
        assertEquals("pane", CardScanLambda(Destination("pane", listOf()), 2).invoke())
    }

    @Test
    fun decodesHashedPaymentIntent() {
        assertEquals(Pair("abc", "def"), hashed("abc:def").getOrNull())
        assertEquals("invalidHashedValueIncorrectFormat", code(hashed("abc")))
        // A one-character string cannot be valid Base64, so this fails before any format check,
        // unlike "abc", which decodes but lacks the colon.
        val notBase64 = CardScanLambda(HashedPaymentIntent("a"), 8).invoke() as Result<*>
        assertEquals("invalidHashedValueNotBase64", code(notBase64))
    }

    @Test
    fun startsTaskOnlyOnAutoStart() {
        // Unconfined runs a started coroutine in the caller's thread right away, so the empty lazy
        // body finishes during invoke and isCompleted can be checked without waiting.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val started = scope.launch(start = CoroutineStart.LAZY) {}
        val idle = scope.launch(start = CoroutineStart.LAZY) {}
        CardScanLambda(ScanSession(true, started), 9).invoke()
        CardScanLambda(ScanSession(false, idle), 9).invoke()
        assertTrue(started.isCompleted)
        assertFalse(idle.isActive || idle.isCompleted)
    }

    @Test
    fun opensDefaultPrefs() {
        val prefs = CardScanLambda(PrefsRepository(context), 10).invoke() as android.content.SharedPreferences
        // commit writes synchronously, so reading through a second handle on
        // "DefaultPrefsRepository" in private mode sees the value at once.
        prefs.edit().putString("k", "v").commit()
        assertEquals("v", context.getSharedPreferences("DefaultPrefsRepository", 0).getString("k", null))
    }

    @Test
    fun uppercasesDistinctCodes() {
        assertEquals(setOf("AB", "CD"), CardScanLambda(CodeFilter(listOf("ab", "AB", "cd")), 11).invoke())
    }

    @Test
    fun sendsCloseEvent() {
        val viewModel = WalletViewModel()
        CardScanLambda(viewModel, 12).invoke()
        // The events channel is unlimited, so the send inside invoke never suspends and first()
        // can pick the event up afterwards from a blocking call.
        assertSame(CloseEvent, runBlocking { viewModel.events.first() })
    }

    @Test
    fun primaryModeOnlyForPrimaryScreen() {
        fun primary(state: ScreenState?) = CardScanLambda(PaymentSheetViewModel(MutableStateFlow(state)), 13).invoke()
        assertEquals(true, primary(ScreenState(PrimaryMode)))
        assertEquals(false, primary(ScreenState("other")))
        assertEquals(false, primary(null))
    }

    @Test
    fun clearsSetupAndResetsField() {
        val setup = SetupViewModel()
        setup.query.value = "visa"
        setup.selection.set("card")
        CardScanLambda(setup, 14).invoke()
        // Kind 14 resets the query to an empty string, not null, and clears the selection.
        assertEquals("", setup.query.value)
        assertNull(setup.selection.get())
        val field = FieldState(MutableValue("4242"))
        CardScanLambda(field, 15).invoke()
        assertNull(field.controller.value)
    }

    @Test
    fun runsClickActions() {
        val clicks = mutableListOf<String>()
        CardScanLambda(ActionItem { clicks += "item" }, 16).invoke()
        CardScanLambda(ActionButton { clicks += "button" }, 17).invoke()
        // A button without an action is skipped without throwing, so only two entries are
        // recorded.
        CardScanLambda(ActionButton(null), 17).invoke()
        assertEquals(listOf("item", "button"), clicks)
    }

    @Test
    fun renewsOnlyActiveSession() {
        val key = "STRIPE_ANALYTICS_LOCAL_SESSION"
        val active = e0_2().apply { e(ActiveSession("old"), key) }
        CardScanLambda(active, 21).invoke()
        // Renewal replaces the stored active session with a new one whose id is the current
        // session id.
        val renewed = active.b(key) as ActiveSession
        assertEquals(SessionIds.current.toString(), renewed.id)
        val inactive = e0_2().apply { e(InactiveSession, key) }
        CardScanLambda(inactive, 21).invoke()
        assertSame(InactiveSession, inactive.b(key))
        val empty = e0_2()
        CardScanLambda(empty, 21).invoke()
        assertNull(empty.b(key))
    }

    private fun metadata(): Pair<MetadataLoader, MetadataRepository> {
        val loader = MetadataLoader(context, Dispatchers.IO, emptySet())
        return loader to CardScanLambda(loader, 22).invoke() as MetadataRepository
    }

    @Test
    fun metadataUsesStoredPublishableKey() {
        // Stores a publishable key and account id first, so kind 22 finds them: the repository
        // uses a remote source keyed by that value, the loader records an availability event, and
        // the account id reaches SheetCallbacks.
        PrefsStore(context).prefs.edit().putString("key_publishable_key", "pk_test").putString("key_account_id", "acct").commit()
        val (loader, repository) = metadata()
        assertEquals(listOf(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable to "pk_test"), loader.events)
        assertEquals("pk_test", (repository.source as RemoteMetadataSource).options.apiKey)
        assertEquals("acct", SheetCallbacks.instance!!.accountId)
    }

    @Test
    fun metadataFallsBackWithoutKey() {
        // With nothing stored, the loader records an unavailable event with the placeholder key
        // and the repository falls back to another source; this relies on each Robolectric test
        // starting with empty preferences.
        val (loader, repository) = metadata()
        assertEquals(listOf(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable to "pk_undefined"), loader.events)
        assertTrue(repository.source is FallbackSource)
    }

    @Test
    fun disposesSubscription() {
        var disposed = 0
        CardScanLambda(DisposableImpl { disposed++ }, 26).invoke()
        // A null subject is tolerated by kind 26, so the count reflects only the first disposal.
        CardScanLambda(null, 26).invoke()
        assertEquals(1, disposed)
    }

    @Test
    fun otherKindsDismissSheet() {
        val sheet = SheetController()
        CardScanLambda(sheet, 29).invoke()
        assertTrue(sheet.dismissed)
    }
}
