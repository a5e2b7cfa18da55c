/*
 * Exercises PaymentHandler, whose constructor overloads each choose a different collaborator to
 * wrap, with one test per use. The uses are sign-in preference storage, ranked state updates,
 * swipe dismissal, selection handles, ACS data and EC JWK parsing, billing field building,
 * critical-header checks, ContentInfo access, bank-account contract launching, platform-view and
 * plugin channels, window layout listeners, app bar insets and the key-event channel. Each test
 * builds the handler for one use and, where needed, reads the wrapped object back through target.
 * It then asserts on what that collaborator recorded or returned.
 */
package app.payments

import android.app.Activity
import android.content.*
import android.graphics.drawable.ColorDrawable
import android.view.*
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.E_2
import app.plugin.PluginHandler
import bank.*
import callbacks.ValueCallback
import channel.*
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.webmedia.tahfidz.R
import config.ContractConfig
import core.*
import crypto.*
import elements.*
import errors.ErrorReporter
import io.flutter.plugin.editing.g_2
import io.flutter.plugin.platform.m
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.text.ParseException
import java.util.Base64
import java.util.concurrent.Executor
import java.util.function.Consumer
import launcher.LaunchArgs
import layout.ConfirmRepository
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import paymentsheet.ui.FieldMode
import platform.*
import result.ContractLauncher
import results.ResultHandler
import selection.TextSelector
import shared.ConfigHolder
import sheet.SheetCallbacks
import specs.*
import state.*
import strings.ResolvableStrings
import text.HandleState
import views.ChannelReply

@RunWith(RobolectricTestRunner::class)
class PaymentHandlerTest {
    /**
     * This is a getter, so each use asks Robolectric for the application of the test that is
     * running, rather than keeping one from construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun signInStorageIgnoresBadOptionsAndClears() {
        val storage = SignInStorage.getInstance(context)
        // Stores a default account whose options entry is not valid JSON. Building handlers
        // afterwards must not fail on it, and clearPreferences must empty every stored key.
        storage.preferences.edit().putString("defaultGoogleSignInAccount", "a")
            .putString("googleSignInOptions:a", "{bad").commit()
        // The context constructor wraps the same SignInStorage instance that getInstance returned.
        assertSame(storage, PaymentHandler(context).target)
        val h = PaymentHandler.getInstance(ContextWrapper(context))
        // getInstance returns one shared handler, whichever context or wrapper it is given.
        assertSame(h, PaymentHandler.getInstance(context))
        h.clearPreferences()
        assertTrue(storage.preferences.all.isEmpty())
    }

    @Test
    fun updateStateFollowsRanks() {
        val h = PaymentHandler(14)
        assertSame(InitialState, h.getState())
        // Each update goes through the same rules. InitialState gives way to anything, and a
        // ReplaceableState gives way to RankedState(2). A second RankedState of equal rank does
        // not replace the first. Once a TerminalState is set, later updates are ignored.
        h.updateState(ReplaceableState())
        val two = RankedState(2)
        h.updateState(two)
        h.updateState(RankedState(2))
        assertSame(two, h.getState())
        val end = TerminalState(3)
        h.updateState(end)
        h.updateState(ReplaceableState())
        assertSame(end, h.getState())
    }

    @Test
    fun dismissViewMovesByDirection() {
        val view = View(context).apply { layout(0, 0, 100, 10) }
        val behavior = SwipeDismissBehavior<View>()
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
        var dismissed: View? = null
        behavior.listener = SwipeDismissBehavior.OnDismissListener { dismissed = it }
        // With END_TO_START the view moves left by its own width, so a view 100 wide ends at left
        // -100 with alpha 0. The listener receives that view.
        assertTrue(PaymentHandler(behavior, 0).dismissView(view))
        assertSame(view, dismissed)
        assertEquals(-100, view.left)
        assertEquals(0f, view.alpha)
        // When the behavior refuses the view, dismissView returns false and the view's alpha stays
        // at 1.
        val fixed = object : SwipeDismissBehavior<View>() {
            override fun canSwipeDismissView(view: View) = false
        }
        val other = View(context)
        assertFalse(PaymentHandler(fixed, 0).dismissView(other))
        assertEquals(1f, other.alpha)
    }

    @Test
    fun updateSelectionPicksHandles() {
        val selector = TextSelector(2, 5)
        val h = PaymentHandler(selector, 0)
        val layout = ConfirmRepository("hello world")
        val none = SelectionAdjustment { _, range -> range }
        // The identity adjustment returns the range unchanged, so the handle state depends only on
        // the offset and flag. Offset 5 with true gives Cursor, and offset 8 with false gives
        // Selection.
        h.updateSelection(layout, 5, true, none)
        assertEquals(HandleState.Cursor, selector.handles)
        h.updateSelection(layout, 8, false, none)
        assertEquals(HandleState.Selection, selector.handles)
    }

    /**
     * Builds a new P-256 public key and its JWK map. The coordinates are encoded base64url without
     * padding, from BigInteger.toByteArray.
     */
    private fun ecJwk(): Pair<ECPublicKey, Map<String, Any>> {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val key = generator.generateKeyPair().public as ECPublicKey
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return key to mapOf(
            "kty" to "EC",
            "crv" to "P-256",
            "x" to encoder.encodeToString(key.w.affineX.toByteArray()),
            "y" to encoder.encodeToString(key.w.affineY.toByteArray())
        )
    }

    @Test
    fun parseAcsDataReadsKeysAndReportsFailure() {
        val (acsKey, acsJwk) = ecJwk()
        val (sdkKey, sdkJwk) = ecJwk()
        val reporter = ErrorReporter()
        val h = PaymentHandler(reporter, 0)
        // acsEphemPubKey is given as a nested JSON object and sdkEphemPubKey as a JSON string, so
        // both forms are parsed.
        val json = JSONObject().put("acsURL", "https://acs").put("acsEphemPubKey", JSONObject(acsJwk))
        val data = h.parseAcsData(JSONObject(json.toString()).put("sdkEphemPubKey", JSONObject(sdkJwk).toString()))
        assertEquals("https://acs", data.acsUrl)
        assertEquals(acsKey.w, data.acsEphemPubKey.w)
        assertEquals(sdkKey.w, data.sdkEphemPubKey.w)
        // Without sdkEphemPubKey, parsing throws ParseException. The reporter then holds one error
        // whose message contains the input JSON and whose cause is that same exception.
        val thrown = assertThrows(ParseException::class.java) { h.parseAcsData(json) }
        assertEquals("Failed to parse ACS data: $json", reporter.errors.single().message)
        assertSame(thrown, reporter.errors.single().cause)
    }

    @Test
    fun toEcPublicKeyRejectsCurveWithoutParameters() {
        // Replaces the curve with one that has no EC parameter spec, so conversion fails with a
        // CryptoException that names the curve.
        val jwk = ecJwk().second + ("crv" to "Ed25519")
        val e = assertThrows(CryptoException::class.java) { PaymentHandler.toEcPublicKey(jwk) }
        assertEquals("Couldn't get EC parameter spec for curve Ed25519", e.message)
    }

    @Test
    fun buildRequiredFieldsFollowsBillingConfiguration() {
        val config = SheetCallbacks.BillingConfig(email = FieldMode.Never)
        val arguments = SheetCallbacks(config, "Shop", mapOf("billing_details[name]" to "Ann"), false, null, null)
        val bacs = BacsAccountSpec()
        val specs = listOf(NameSpec(), EmailSpec(), bacs, PlaceholderSpec(PlaceholderField.Phone))
        // Email is Never and a default name is given, so the expected list is as follows. The name
        // field comes first, prefilled with Ann, and there is no email field. The BACS sort code
        // and account number follow in a titled section. Last comes the phone field, because Phone
        // is in the required placeholder list.
        val fields = PaymentHandler(arguments).buildRequiredFields(null, specs, listOf(PlaceholderField.Phone), null)
        val title = ResolvableStrings(R.string.stripe_bacs_bank_account_title, emptyList(), emptyList())
        fun text(id: String, config: Any?, value: String?) = TextElement(id, TextFieldController(config, value))
        val bacsFields = listOf(text(bacs.sortCode, BacsFieldConfig(1), null), text(bacs.accountNumber, BacsFieldConfig(0), null))
        val phone = text("billing_details[phone]", null, null)
        assertEquals(listOf(text("billing_details[name]", null, "Ann"), Sections(title, bacsFields), phone), fields)
    }

    @Test
    fun isScopeAllowedChecksCriticalParams() {
        val h = PaymentHandler(15)
        assertTrue(h.isScopeAllowed(Header(null)))
        assertTrue(h.isScopeAllowed(Header(setOf("b64"))))
        // With no extra allowed names, only b64 may be critical, and a null set passes. exp passes
        // only when the handler is built with exp allowed.
        assertFalse(h.isScopeAllowed(Header(setOf("b64", "exp"))))
        assertTrue(PaymentHandler(setOf("exp"), 0).isScopeAllowed(Header(setOf("b64", "exp"))))
    }

    @Test
    fun contentInfoReadsWrappedInfo() {
        val clip = ClipData.newPlainText("label", "text")
        val info = ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
            .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build()
        // The ContentInfo constructor exposes the wrapped object's flags, source and clip. Its
        // toString wraps that object's own text.
        val h = PaymentHandler(info)
        assertSame(info, h.getContentInfo())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, h.getFlags2())
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, h.getSource2())
        assertSame(clip, h.getClip2())
        assertEquals("ContentInfoCompat{$info}", h.toString())
    }

    @Test
    fun addCallbackLaunchesInstantDebitsContract() {
        val config = ContractConfig()
        // This constructor holds a ContractLauncher whose instant-debits contract carries the
        // given config.
        val h = PaymentHandler(CollectBankAccountActivity(), config, object : ResultHandler {})
        val launcher = h.target as ContractLauncher
        assertSame(config, (launcher.contract as FinancialConnectionsSheetForInstantDebitsContract).config)
        val args = LaunchArgs(LaunchConfig(), LaunchParams())
        // Each addCallback launches once, so two calls record two launches with equal arguments.
        repeat(2) { h.addCallback(args.config, args.params) }
        assertEquals(listOf(args, args), launcher.launched)
    }

    /**
     * Sends one method call and returns what the reply recorded. Null means that no reply was
     * sent.
     */
    private fun send(h: PaymentHandler, method: String, args: Any?) =
        ChannelReply().also { h.onMethodCall(MethodCall(method, args), it) }.sent

    @Test
    fun onMethodCallDrivesPlatformViews() {
        val h = PaymentHandler(EditText(context))
        // Before a handler is attached, clearFocus sends no reply.
        assertNull(send(h, "clearFocus", 1))
        (h.target as Bridge).handler = m()
        // Successful calls reply success with a null value.
        val ok = listOf("success", null)
        assertEquals(ok, send(h, "create", mapOf("id" to 1, "viewType" to "v", "direction" to 0)))
        assertEquals(ok, send(h, "clearFocus", 1))
        assertEquals(ok, send(h, "touch", listOf(1, 0, 0, 0, 0, null, null, 0, 0, 1.0, 1.0, 0, 0, 0, 0, 5)))
        assertEquals(ok, send(h, "setDirection", mapOf("id" to 1, "direction" to 1)))
        assertEquals(ok, send(h, "dispose", mapOf("id" to 1)))
        assertEquals(listOf("success", false), send(h, "isSurfaceControlEnabled", null))
        // Disposing id 1 a second time replies with an error whose text begins with the
        // IllegalStateException class name.
        val error = send(h, "dispose", mapOf("id" to 1))!!
        assertEquals("error", error[1])
        assertTrue((error[2] as String).startsWith("java.lang.IllegalStateException"))
        // A method the channel does not know replies notImplemented.
        assertEquals(listOf("notImplemented"), send(h, "resize", null))
    }

    /**
     * Records the consumer passed to add and to remove, so the test can check that they are the
     * same object.
     */
    class Tracker {
        var added: Consumer<Any?>? = null
        var removed: Any? = null

        fun addWindowLayoutInfoListener(activity: Activity, consumer: Consumer<Any?>) {
            added = consumer
        }

        fun removeWindowLayoutInfoListener(consumer: Consumer<Any?>) {
            removed = consumer
        }
    }

    @Test
    fun addWindowLayoutListenerForwardsThroughExecutor() {
        val tracker = Tracker()
        // This executor only queues, so the test decides when forwarded values run.
        val queued = ArrayList<Runnable>()
        val got = ArrayList<Any?>()
        val registration = PaymentHandler(javaClass.classLoader, 0)
            .addWindowLayoutListener(tracker, Executor { queued.add(it) }, Activity(), ValueCallback { got.add(it) })
        tracker.added!!.accept("layout")
        // Nothing reaches the callback until the queued runnable runs.
        assertTrue(got.isEmpty())
        queued.single().run()
        assertEquals(listOf("layout"), got)
        registration.dispose()
        // dispose must remove exactly the consumer that was added.
        assertSame(tracker.added, tracker.removed)
    }

    @Test
    fun onApplyWindowInsetsKeepsInsetsWhenFitting() {
        val bar = AppBarLayout(context, null)
        val h = PaymentHandler(bar, 0)
        val insets = Insets(24)
        // While fitsSystemWindows is off, the insets are returned unchanged and not stored on the
        // bar.
        assertSame(insets, h.onApplyWindowInsets(bar, insets))
        assertNull(bar.lastInsets)
        bar.fitsSystemWindows = true
        bar.statusBarForeground = ColorDrawable()
        bar.layout(0, 0, 10, 10)
        // Once the bar fits system windows, has a status bar foreground and is laid out, the
        // insets are stored. willNotDraw is then false, and a new layout is requested.
        assertSame(insets, h.onApplyWindowInsets(bar, insets))
        assertSame(insets, bar.lastInsets)
        assertFalse(bar.willNotDraw())
        assertTrue(bar.isLayoutRequested)
    }

    @Test
    fun executorKindsJoinPluginBranches() {
        val executor = MessageExecutor()
        // Kinds 23, 24 and 0 each register a handler on the shared executor, one for each channel:
        // scribe, spellcheck and mousecursor.
        val scribe = PaymentHandler(executor, 23)
        val spell = PaymentHandler(executor, 24)
        val cursor = PaymentHandler(executor, 0)
        assertSame(JsonCallCodec.INSTANCE, executor.channels["flutter/scribe"]!!.codec)
        fun send(channel: String, method: String, args: Any?) =
            ChannelReply().also { executor.channels[channel]!!.callHandler!!.onMethodCall(MethodCall(method, args), it) }
        val checker = g_2()
        // target is set after construction, so the channel handler must read it when each call
        // arrives.
        spell.target = checker
        val reply = send("flutter/spellcheck", "SpellCheck.initiateSpellCheck", arrayListOf("en", "helo"))
        assertEquals("helo", checker.text)
        // The reply object itself is handed to the checker as its result, so no reply is sent yet.
        assertSame(reply, checker.result)
        scribe.target = E_2(context.getSystemService(InputMethodManager::class.java)!!, View(context))
        assertEquals(listOf("notImplemented"), send("flutter/scribe", "Scribe.other", null).sent)
        cursor.target = PluginHandler(null, 0)
        val error = send("flutter/mousecursor", "activateSystemCursor", hashMapOf("kind" to "text")).sent!!
        // A cursor target that is a PluginHandler with a null target makes activateSystemCursor
        // reply with an error. The error text begins with the cursor error prefix.
        assertTrue((error[2] as String).startsWith("Error when setting cursors"))
    }

    @Test
    fun messengerHoldsKeyEventChannel() {
        val messenger = MessageExecutor()
        // The messenger constructor wraps a key-event channel that uses the JSON message codec and
        // the given messenger.
        val channel = PaymentHandler(messenger).target as ConfigHolder
        assertEquals("flutter/keyevent", channel.name)
        assertSame(JsonMessageCodec.INSTANCE, channel.codec)
        assertSame(messenger, channel.messenger)
    }
}
