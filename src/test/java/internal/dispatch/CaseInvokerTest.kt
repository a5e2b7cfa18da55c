/*
 * CaseInvoker takes an argument and a case number and runs the action that number selects on the
 * argument. Each test builds a small receiver, runs it through the run helper, and checks the
 * returned value or what the receiver recorded. Several cases touch Android context, windows and
 * preferences, so the class runs under Robolectric with the test application. One test changes
 * SDK_INT and restores it in a finally block.
 */
package internal.dispatch

import accounts.AccountViewModel
import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.cardscan.CardScanLambda
import bankaccount.BankAccountForm
import callbacks.SheetCallbacks
import challenge.SubmitDialogBinding
import challengeui.ChallengeActivity
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import config.SheetArguments
import debuginfo.DebugInfoProvider
import descriptors.ContextualDescriptor
import descriptors.DescriptorKind
import events.EventSink
import events.SheetEvent
import state.MutableValue
import form.FormAction
import form.FormActions
import form.FormCallbacks
import form.FormState
import googlepay.GooglePayClientHolder
import googlepay.GooglePayComponent
import graph.GraphEntry
import holder.ProviderHolder
import inject.SheetCallbacksProvider
import java.io.File
import java.util.function.Supplier
import kotlinx.coroutines.CompletableDeferred
import listeners.ListenerRegistry
import model.MissingValue
import module.SheetCallbacksLazy
import navigation.RouteTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import paymentsheet.CanceledState
import paymentsheet.Editing
import paymentsheet.FailureState
import paymentsheet.FieldStatus
import paymentsheet.Invalid
import paymentsheet.SuccessState
import paymentsheet.Valid
import report.DebugReport
import result.Canceled
import result.Failure
import result.Success
import result.VerificationState
import router.Destination
import router.Navigator
import router.RouterComponent
import screens.BaseScreen
import scroll.ScrollShadow
import serializers.PolymorphicHandler
import share.SharePlugin
import state.StateHolder
import units.Dimension
import verification.VerificationController

@RunWith(RobolectricTestRunner::class)
class CaseInvokerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the invoker and calls it, so each check names only the argument and the case number.
     */
    private fun run(argument: Any?, case: Int) = CaseInvoker(argument, case).invoke()

    @Test
    fun integrityManagerNeedsTheApplication() {
        // Case 0 needs the held context to be the Application itself. A ContextWrapper around the
        // same application is rejected with a ClassCastException.
        val manager = run(IntegrityHelper(IntegrityHelper.ContextHolder(app)), 0) as StandardIntegrityManager
        assertSame(app, manager.context)
        assertThrows(ClassCastException::class.java) {
            run(IntegrityHelper(IntegrityHelper.ContextHolder(ContextWrapper(app))), 0)
        }
    }

    @Test
    fun lookupsReturnWhatTheirSourceGives() {
        // Cases 1, 3, 12, 15 and 17 return what their source yields: the graph entry's value, the
        // held state, the argument itself, the supplier's result, and the argument as the
        // analytics component.
        assertEquals("entry", run(ProviderHolder { GraphEntry("entry") }, 1))
        assertEquals("state", run(StateHolder("state"), 3))
        assertEquals("arg", run("arg", 12))
        assertEquals(42, run(runtime.ValueSupplier { 6 * 7 }, 15))
        val component = analytics.AnalyticsComponent()
        assertSame(component, run(component, 17))
        // Case 17 casts its argument, so a wrong type fails instead of passing through.
        assertThrows(ClassCastException::class.java) { run("not a component", 17) }
    }

    @Test
    fun listenersRunInOrderUntilOneThrows() {
        val calls = mutableListOf<Int>()
        // Listeners run in list order. In the failing registry the first listener's exception ends
        // the loop, so the second never adds 3.
        run(ListenerRegistry(listOf(ListenerRegistry.Listener { calls += 1 }, ListenerRegistry.Listener { calls += 2 })), 2)
        assertEquals(listOf(1, 2), calls)
        assertThrows(IllegalStateException::class.java) {
            run(ListenerRegistry(listOf(ListenerRegistry.Listener { error("stop") }, ListenerRegistry.Listener { calls += 3 })), 2)
        }
        assertEquals(listOf(1, 2), calls)
    }

    @Test
    fun elevationOnlyForPositiveOffset() {
        // Case 4 maps any offset above zero to 8f of elevation and gives 0f for zero or negative
        // offsets.
        assertEquals(Dimension(8f), run(ScrollShadow { 1 }, 4))
        assertEquals(Dimension(0f), run(ScrollShadow { 0 }, 4))
        assertEquals(Dimension(0f), run(ScrollShadow { -5 }, 4))
    }

    @Test
    fun debugInfoAndReportAsJson() {
        // The temp file holds three bytes, so case 5 reports its name followed by :3, its length.
        val apk = File.createTempFile("base", ".apk").apply { writeText("abc"); deleteOnExit() }
        fun at(path: String) = DebugInfoProvider(object : ContextWrapper(app) {
            override fun getPackageCodePath() = path
        })
        assertEquals("[\"${app.packageName}\",\"${apk.name}:3\"]", run(at(apk.path), 5))
        // If the code path does not exist, case 5 yields an empty JSON array, without even the
        // package name.
        assertEquals("[]", run(at(apk.path + ".missing"), 5))
        // Case 6 escapes the quote inside an entry when it writes the report as JSON.
        assertEquals("{\"entries\":[\"a\\\"b\"]}", run(DebugReport(listOf("a\"b")), 6))
    }

    @Test
    fun cardScanLambdaRuns() {
        // Kind 19 casts its target to an array, so the failure shows the lambda ran.
        assertThrows(ClassCastException::class.java) { run(CardScanLambda("not an array", 19), 7) }
    }

    @Test
    fun eventsActionsAndCallbacksAreSent() {
        val seen = mutableListOf<Any>()
        // Cases 8, 9 and 11 each send one fixed item to their receiver: the CLOSED event, the
        // SUBMIT action, and a submit callback.
        run(EventSink { seen += it }, 8)
        run(FormActions { seen += it }, 9)
        run(FormCallbacks { seen += "submit" }, 11)
        assertEquals(listOf(SheetEvent.CLOSED, FormAction.SUBMIT, "submit"), seen)
        val reporter = BankAccountForm.EventReporter()
        // Case 25 reports one selection with the fixed code us_bank_account.
        run(BankAccountForm(reporter), 25)
        assertEquals(listOf("us_bank_account"), reporter.selections)
        val navigator = Navigator()
        // Case 26 gets the navigator from the supplier and sends it BACK.
        run(RouterComponent(Supplier { navigator }), 26)
        assertEquals(listOf(Destination.BACK), navigator.destinations)
    }

    @Test
    fun formIsMissingValuesOnlyWhenEveryElementIs() {
        // Each element pairs a field status with a completeness flag. In these cases an empty form
        // gives false. A form gives true only when every element is an incomplete Editing field or
        // an Invalid field holding MissingValue; a complete Editing field, another Invalid reason
        // or a Valid field makes it false.
        fun form(vararg e: Pair<FieldStatus, Boolean>) =
            run(FormState(e.map { (s, complete) -> FormState.Element(s, { complete }) }), 10)
        assertEquals(false, form())
        assertEquals(true, form(Editing to false, Invalid(MissingValue) to true))
        assertEquals(false, form(Editing to false, Editing to true))
        assertEquals(false, form(Invalid("too short") to false))
        assertEquals(false, form(Editing to false, Valid to false))
    }

    @Test
    fun shareAuthorityPrefersTheActivity() {
        val context = object : ContextWrapper(app) {
            override fun getPackageName() = "org.ctx"
        }
        val plugin = SharePlugin(context)
        // Case 13 builds the authority from the context's package name until an activity is
        // attached, then from the activity's package.
        assertEquals("org.ctx.flutter.share_provider", run(plugin, 13))
        plugin.activity = Robolectric.buildActivity(Activity::class.java).get()
        assertEquals(app.packageName + ".flutter.share_provider", run(plugin, 13))
    }

    @Test
    fun routeAndNavigation() {
        val template = RouteTemplate("account_picker", listOf(RouteTemplate.Argument("referrer")))
        // Case 14 adds each argument as a query parameter whose value is its own name in braces.
        assertEquals("account_picker?referrer={referrer}", run(template, 14))
        val activity = FinancialConnectionsSheetActivity()
        // Case 29 leaves one start entry on the activity.
        run(activity, 29)
        assertEquals(listOf("start"), activity.y())
    }

    @Test
    fun storageStateAndWallet() {
        // Case 16 opens the shared preferences of that name in private mode, and the same instance
        // comes back for the same name.
        assertSame(app.getSharedPreferences("StripeAnalyticsRequestV2Storage", 0), run(analytics.AnalyticsRequestStorage(app), 16))
        // Case 18 keeps the three arguments and fills in false and 484.
        assertEquals(SheetViewState(true, "dark", false, false, 484), run(SheetArguments(true, "dark", false), 18))
        val env = GooglePayComponent.Environment.TEST
        // Case 24 builds a wallet client on the factory's context, with the environment's code as
        // its option.
        val holder = run(GooglePayComponent(GooglePayComponent.ClientFactory(app), env), 24) as GooglePayClientHolder
        assertEquals(env.code, holder.client.options.environment)
        assertSame(app, holder.client.context)
    }

    @Test
    fun statusBarColourOnlyUpToApi34() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Case 19 reads the window's status bar colour only while SDK_INT is at most 34; above
        // that it returns null.
        activity.window.statusBarColor = 0x12345678
        assertNull(run(BaseScreen(activity), 19))
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 34)
        try {
            assertEquals(0x12345678, run(BaseScreen(activity), 19))
        } finally {
            // SDK_INT is a static field shared by every test in the process, so it is put back
            // even when the assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun accountLoadRunsInTheViewModelScope() {
        val loaded = CompletableDeferred<Any?>()
        val viewModel = AccountViewModel { loaded.await() }
        // Case 20 launches the load in the view model's scope and returns without waiting, so
        // accounts stay null until the deferred completes.
        run(viewModel, 20)
        assertNull(viewModel.accounts)
        loaded.complete(listOf("acct_1"))
        assertEquals(listOf("acct_1"), viewModel.accounts)
    }

    @Test
    fun callbacksListenerThroughProviderAndLazy() {
        var made = 0
        val provider = SheetCallbacksProvider { made++; SheetCallbacks("listener") }
        // A direct run of case 21 asks the provider once. The two runs of case 22 through the lazy
        // wrapper add only one more, so made ends at 2 and the lazy asks once.
        assertEquals("listener", run(provider, 21))
        val lazy = SheetCallbacksLazy(provider)
        run(lazy, 22)
        assertEquals("listener", run(lazy, 22))
        assertEquals(2, made)
    }

    @Test
    fun verificationStatesMap() {
        // Case 23 reads the current verification state and wraps success, failure and cancel in
        // their sheet states. Any other state gives null.
        fun map(state: VerificationState) =
            run(VerificationController(VerificationController.Interactor(StateHolder(MutableValue(state)))), 23)
        val failure = Failure(RuntimeException())
        assertEquals(SuccessState(Success), map(Success))
        assertEquals(FailureState(failure), map(failure))
        assertEquals(CanceledState(Canceled), map(Canceled))
        assertNull(map(object : VerificationState {}))
    }

    @Test
    fun submitDialogNeedsItsProgressBar() {
        val binding = run(Robolectric.buildActivity(ChallengeActivity::class.java).get(), 27) as SubmitDialogBinding
        // Case 27 inflates the submit dialog and binds its progress bar by id. Without that view,
        // binding fails with a NullPointerException naming the id.
        assertSame(binding.root, binding.progressBar.parent)
        val withoutBar = Robolectric.buildActivity(NoProgressBarActivity::class.java).get()
        val e = assertThrows(NullPointerException::class.java) { run(withoutBar, 27) }
        assertTrue(e.message!!.endsWith("id/progress_bar"))
    }

    @Test
    fun polymorphicDescriptorCarriesBaseClass() {
        // Case 28 wraps the polymorphic descriptor in a contextual one whose context is the given
        // base class, with type and value elements.
        val d = run(PolymorphicHandler(CharSequence::class), 28) as ContextualDescriptor
        assertEquals("kotlinx.serialization.Polymorphic", d.original.serialName)
        assertEquals(DescriptorKind.POLYMORPHIC, d.kind)
        assertEquals(CharSequence::class, d.context)
        assertEquals(listOf("type", "value"), d.elements.keys.toList())
    }

    /**
     * Swaps the circular progress indicator for a bare View during inflation, so the layout has no
     * view with the progress_bar id. The inflater is cloned first because a factory can be set
     * only once on an inflater.
     */
    class NoProgressBarActivity : ChallengeActivity() {
        override fun getLayoutInflater(): LayoutInflater = super.getLayoutInflater().cloneInContext(this).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: android.content.Context, attrs: android.util.AttributeSet) =
                    if (name.endsWith("CircularProgressIndicator")) View(context) else null
                override fun onCreateView(name: String, context: android.content.Context, attrs: android.util.AttributeSet) = null
            }
        }
    }
}
