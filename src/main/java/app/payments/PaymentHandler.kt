/*
 * Wraps several unrelated Android, Flutter and payment-sheet objects behind one class: each
 * constructor stores one object in `target` and records a number in `kind`, and each method casts
 * `target` back to the type it needs. A method is only usable on an instance built by the matching
 * constructor; on any other instance its cast throws ClassCastException. Some roles need no method
 * call after construction, because the constructor itself registers a handler on a Flutter
 * channel. The companion keeps a lazily created shared instance that wraps sign-in storage.
 */
package app.payments

import accessibility.ViewCommand

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.widget.EditText

import bank.LaunchConfig
import bank.LaunchParams

import buffers.ObjectVector

import callbacks.ValueCallback

import channel.CallChannel
import channel.JsonCallCodec
import channel.JsonMessageCodec
import channel.Messenger
import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult
import channel.StandardCallCodec

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.webmedia.tahfidz.R

import config.ContractConfig

import core.ContentInfoWrapper
import core.Insets
import core.OnInsetsListener
import core.SelectionAdjustment

import countries.CountryConfig

import crypto.CryptoException
import crypto.Header

import elements.CheckboxController
import elements.CheckboxElement
import elements.CountryElement
import elements.DropdownController
import elements.Sections
import elements.TextElement
import elements.TextFieldController

import errors.ErrorReporter

import kotlinx.coroutines.flow.MutableStateFlow

import handlers.ChannelHandler

import helpers.IntentHelpers
import helpers.SpecHelpers

import io.flutter.embedding.engine.FlutterJNI

import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.text.ParseException
import java.util.Collections
import java.util.Objects
import java.util.ServiceLoader
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import jose.CurveSpecs
import jose.EcJwk

import json.JsonObjects

import labels.ArgsLabel

import launcher.BankLauncher
import launcher.LaunchArgs
import launcher.ResultCallback

import layout.ConfirmRepository

import nodes.Node

import org.json.JSONException
import org.json.JSONObject

import paymentsheet.ui.AddressMode
import paymentsheet.ui.FieldMode
import paymentsheet.ui.MandateMode

import platform.Bridge
import platform.CreationRequest
import platform.MessageExecutor
import platform.TouchEvent

import ranges.TextRanges

import result.ContractLauncher

import results.ResultHandler

import selection.TextSelector

import selectors.Selectors

import services.ServiceProvider

import shared.ConfigHolder

import sheet.IntentHolder
import sheet.SheetCallbacks

import specs.AccountNumberConfig
import specs.AccountNumberSpec
import specs.AddressSpec
import specs.BacsAccountSpec
import specs.BacsFieldConfig
import specs.BsbBanks
import specs.BsbElement
import specs.BsbSpec
import specs.ConfirmSpec
import specs.CountrySpec
import specs.CurrencyHeaderElement
import specs.CurrencyHeaderSpec
import specs.DropdownElement
import specs.DropdownSpec
import specs.EmailSpec
import specs.EmptyElement
import specs.EmptySpec
import specs.FormSpec
import specs.HeaderElement
import specs.HeaderSpec
import specs.IbanConfig
import specs.IbanElement
import specs.IbanSpec
import specs.KlarnaHeaderSpec
import specs.MandateElement
import specs.MandateSpec
import specs.MerchantMandateSpec
import specs.MerchantTermsSpec
import specs.MerchantTextSpec
import specs.NameSpec
import specs.PhoneSpec
import specs.PlaceholderField
import specs.PlaceholderSpec
import specs.PresetSpec
import specs.SepaMandateSpec
import specs.StaticTextElement
import specs.StaticTextSpec
import specs.TextSpec

import state.InitialState
import state.RankedState
import state.ReplaceableState
import state.State
import state.TerminalState

import strings.ResolvableStrings

import text.HandleState

import threeds.AcsData

import views.ChannelReply

import windowlayout.ConsumerHandler
import windowlayout.ListenerRegistration

/**
 * One instance plays exactly one role, chosen by the constructor used. The implemented interfaces
 * only work when `target` holds the object that role expects.
 */
class PaymentHandler : ContentInfoWrapper, OnInsetsListener, ViewCommand, BankLauncher, MethodCallHandler {
    /**
     * Set once by every constructor and never changed afterwards. `toString` checks it for the
     * value 2; elsewhere it only records which constructor ran.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the wrapped object for this instance's role. Every method reads it through an
     * unchecked cast, so it must match what that method expects.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores any object under any kind. This is the only constructor that can supply the
     * SwipeDismissBehavior, TextSelector, ErrorReporter, ClassLoader or AppBarLayout that several
     * methods below cast `target` to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the sign-in role (kind 0) around the SignInStorage singleton. It reads the saved
     * account, then looks up the stored options of the default account and parses them; a
     * JSONException from that parse is swallowed, so corrupt stored options do not stop
     * construction.
     */
    constructor(context: Context) {
        kind = 0
        val storage = SignInStorage.getInstance(context)
        target = storage
        storage.getSavedAccount()
        val accountId = storage.getValue("defaultGoogleSignInAccount")
        // A null or empty default account id skips the options lookup entirely.
        if (!TextUtils.isEmpty(accountId)) {
            // The options are stored under a key built from a fixed prefix plus the account id, so
            // each account has its own entry.
            val options = storage.getValue(SignInStorage.keyFor("googleSignInOptions", accountId))
            if (options != null) {
                try {
                    GoogleSignInOptions.b0(options)
                } catch (e: JSONException) {
                    // Stored options that can't be parsed are ignored.
                }
            }
        }
    }

    /**
     * Kind 6 simply holds a call channel; no method here reads it back.
     */
    constructor(channel: CallChannel) {
        kind = 6
        target = channel
    }

    /**
     * Leaves `target` null and registers a channel handler bound to this instance. Kind 23 listens
     * on "flutter/scribe" with the JSON codec, kind 24 on "flutter/spellcheck" with the standard
     * codec, and any other kind on "flutter/mousecursor" with the standard codec.
     */
    constructor(executor: MessageExecutor, kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> {
                val handler = ChannelHandler(this, 20)
                CallChannel(executor, "flutter/scribe", JsonCallCodec.INSTANCE, null).setHandler(handler)
            }

            24 -> {
                val handler = ChannelHandler(this, 21)
                CallChannel(executor, "flutter/spellcheck", StandardCallCodec.INSTANCE, null).setHandler(handler)
            }

            else -> {
                val handler = ChannelHandler(this, 18)
                CallChannel(executor, "flutter/mousecursor", StandardCallCodec.INSTANCE, null).setHandler(handler)
            }
        }
    }

    /**
     * Kind 7 registers an activity-result launcher for the instant-debits contract. AndroidX
     * requires `registerForActivityResult` to run before the activity reaches STARTED, so this
     * constructor must be called early in the activity's life. `addCallback` later launches it.
     */
    constructor(activity: CollectBankAccountActivity, config: ContractConfig, handler: ResultHandler) {
        kind = 7
        target = activity.registerForActivityResult(
            FinancialConnectionsSheetForInstantDebitsContract(config),
            ResultCallback(handler, 0)
        ) as ContractLauncher
    }

    /**
     * Kind 18 wraps the flag in an AtomicBoolean so threads that share it see updates.
     */
    constructor(enabled: Boolean) {
        kind = 18
        target = AtomicBoolean(enabled)
    }

    /**
     * Kind 1 holds the sheet arguments that `buildRequiredFields` reads.
     */
    constructor(arguments: SheetCallbacks) {
        kind = 1
        target = arguments
    }

    /**
     * Kind 20 wraps a message channel named "flutter/keyevent" that uses the JSON codec.
     */
    constructor(messenger: Messenger) {
        kind = 20
        target = ConfigHolder(messenger, "flutter/keyevent", JsonMessageCodec.INSTANCE, null)
    }

    /**
     * Picks an initial container by kind. 14 is a state flow starting at InitialState, used by
     * `updateState` and `getState`. 15 is the immutable empty set, so `isScopeAllowed` then
     * accepts only "b64". 17 is a SparseArray sized for 10 entries, 26 a ServiceLoader, and 28 a
     * HashMap. Any other kind gets an ObjectVector with 16 null node slots.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> target = MutableStateFlow(InitialState)
            15 -> target = Collections.EMPTY_SET
            17 -> target = SparseArray<Any>(10)

            26 -> target = ServiceLoader.load(ServiceProvider::class.java)

            28 -> target = HashMap<Any, Any>()

            else -> target = ObjectVector(arrayOfNulls<Node>(16))
        }
    }

    /**
     * Kind 27 wraps the EditText in a Bridge; `onMethodCall` takes the platform-view handler from
     * that bridge.
     */
    constructor(text: EditText) {
        kind = 27
        target = Bridge(text)
    }

    /**
     * Kind 2 wraps a ContentInfo, which the getters and `toString` below read.
     */
    constructor(info: ContentInfo) {
        kind = 2
        target = info
    }

    /**
     * Needs the kind-0 instance. It holds both this object's monitor and the storage's own lock
     * while clearing every stored preference. `apply()` clears memory at once and writes to disk
     * in the background.
     */
    @Synchronized
    fun clearPreferences() {
        val storage = target as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Compare-and-set loop: it recomputes the next state from the latest value and retries if
     * another writer changed the flow in between, so concurrent updates are never lost. Initial
     * and replaceable states are always replaced. A ranked state is replaced only by a strictly
     * higher level: current level 2 with new level 3 gives the new state, but new level 2 keeps
     * the current one. A terminal state never changes.
     */
    fun updateState(newState: State) {
        val flow = target as MutableStateFlow<Any?>
        do {
            val current = flow.value
            val state = current as State
            val next = when (state) {
                is ReplaceableState, InitialState -> newState
                is RankedState -> if (newState.level > state.level) newState else state
                is TerminalState -> state
            }
        } while (!flow.compareAndSet(current, next))
    }

    /**
     * Dismisses the view at once, with no animation. It returns false and leaves the view
     * untouched when the behavior refuses it.
     */
    override fun dismissView(view: View): Boolean {
        val sdb = target as SwipeDismissBehavior<*>

        if (sdb.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val dragDir = sdb.swipeDirection

            // The view moves left for start-to-end in RTL or end-to-start in LTR; every other
            // case, including any-direction swiping, moves it right. A full-width offset plus zero
            // alpha puts the view out of sight at once, and the listener is told of the dismissal.
            val dir = if ((dragDir == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) ||
                (dragDir == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)
            ) {
                -view.width  // Swipe left
            } else {
                // Example: an LTR view 300 px wide with start-to-end swiping is shifted by +300;
                // the same view with end-to-start swiping is shifted by −300.
                view.width   // Swipe right
            }

            view.offsetLeftAndRight(dir)
            view.alpha = 0f
            sdb.listener?.onDismiss(view)

            return true
        }

        return false
    }

    /**
     * Recomputes the selection as if the start or end handle (chosen by `isStartHandle`) were
     * dragged to `offset` with the given adjustment. When the result is collapsed, with start
     * equal to end, a single cursor handle is shown; otherwise the two selection handles are
     * shown.
     */
    fun updateSelection(
        layout: ConfirmRepository,
        offset: Long,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment,
    ) {
        val selector = target as TextSelector
        selector.setHandleState(
            if (TextRanges.isCollapsed(
                    TextSelector.computeSelection(
                        selector,
                        layout,
                        offset,
                        isStartHandle,
                        false,
                        adjustment,
                        false
                    )
                )
            ) HandleState.Cursor else HandleState.Selection
        )
    }

    /**
     * Parses [acsData] into an [AcsData] object.
     */
    fun parseAcsData(acsData: JSONObject): AcsData {
        // Any failure inside this block is caught here, including parse errors, key conversion
        // errors and a non-map JSON root, so it can be reported before being rethrown.
        val result = runCatching {
            // The whole object is reparsed into a map so that the nested key objects reach
            // `toEcPublicKey` as maps.
            val map = JsonObjects.parse(-1, acsData.toString()).toMap()
            AcsData(
                map["acsURL"].toString(),
                toEcPublicKey(map["acsEphemPubKey"]),
                toEcPublicKey(map["sdkEphemPubKey"])
            )
        }
        // On failure only, `target` must be an ErrorReporter. The report wraps the cause with the
        // raw JSON text attached.
        result.exceptionOrNull()?.let {
            (target as ErrorReporter).reportError(
                IllegalArgumentException("Failed to parse ACS data: $acsData", it)
            )
        }
        // Rethrows the original exception rather than the wrapped one that was reported.
        return result.getOrThrow()
    }

    /**
     * Returns the form elements for the given [specs] and [requiredFields],
     * honouring the visibility and collection configurations.
     */
    fun buildRequiredFields(
        paymentMethod: IntentHolder?,
        specs: List<FormSpec>,
        requiredFields: List<*>,
        mandateMode: MandateMode?,
    ): ArrayList<Any> {
        // All configuration comes from the kind-1 sheet arguments.
        val arguments = target as SheetCallbacks
        val configuration = arguments.billingConfig
        val merchantName = arguments.merchantName
        val initialValues = arguments.initialValues
        val isSaveEnabled = arguments.isSaveEnabled
        // Name, email, phone and billing address start out as fields that still need a
        // placeholder. The list is mutable because the mapping pass removes every field some spec
        // already covers.
        val placeholderFields = arrayListOf(
            PlaceholderField.Name,
            PlaceholderField.Email,
            PlaceholderField.Phone,
            PlaceholderField.BillingAddress
        )

        // Each spec is handled in two steps: first it removes the field it covers from the pending
        // placeholders, then it is kept, dropped or resolved according to the configuration.
        val collectedSpecs = specs.mapNotNull { spec ->
            // Fields already covered by a spec need no placeholder.
            when (spec) {
                is NameSpec -> placeholderFields.remove(PlaceholderField.Name)
                is EmailSpec -> placeholderFields.remove(PlaceholderField.Email)
                is PhoneSpec -> placeholderFields.remove(PlaceholderField.Phone)
                is AddressSpec -> placeholderFields.remove(PlaceholderField.BillingAddress)
                is SepaMandateSpec -> placeholderFields.remove(PlaceholderField.SepaMandate)
                is PlaceholderSpec -> when (spec.field) {
                    // An address placeholder without a country still counts as covering the full
                    // billing address, so no second address placeholder is added.
                    PlaceholderField.BillingAddressWithoutCountry ->
                        placeholderFields.remove(PlaceholderField.BillingAddress)

                    else -> placeholderFields.remove(spec.field)
                }

                else -> Unit
            }

            // Name, email, phone and address specs are dropped when their mode is Never, and
            // mandate specs when the mandate mode is NEVER. A placeholder spec is replaced by
            // whatever `specFor` returns for its field; a null result drops it.
            when (spec) {
                is NameSpec -> if (configuration.name == FieldMode.Never) null else spec
                is EmailSpec -> if (configuration.email == FieldMode.Never) null else spec
                is PhoneSpec -> if (configuration.phone == FieldMode.Never) null else spec
                is AddressSpec -> if (configuration.address == AddressMode.Never) null else spec
                is PlaceholderSpec ->
                    SpecHelpers.specFor(spec.field, requiredFields, isSaveEnabled, configuration, mandateMode)

                is SepaMandateSpec -> if (mandateMode == MandateMode.NEVER) null else spec
                is MandateSpec -> if (mandateMode == MandateMode.NEVER) null else spec
                else -> spec
            }
        }

        // Fields that no spec covered are resolved the same way. For example, if the specs contain
        // only an EmailSpec, then Name, Phone and BillingAddress each go through `specFor`, and
        // any that return null are left out.
        val placeholderSpecs = placeholderFields.mapNotNull {
            SpecHelpers.specFor(it, requiredFields, isSaveEnabled, configuration, mandateMode)
        }

        // Collected and placeholder specs are merged, then ordered by the key from the selector.
        // `sortedWith` is stable, so specs with equal keys keep their order, with collected specs
        // ahead of placeholder ones.
        val allSpecs = (collectedSpecs + placeholderSpecs).sortedWith(compareBy(Selectors(19)))

        // Each spec expands into zero or more form elements, all collected in one list. A
        // PlaceholderSpec adds nothing, and an AddressSpec may add several elements.
        return allSpecs.flatMapTo(ArrayList<Any>()) { spec ->
            when (spec) {
                is StaticTextSpec -> listOf(StaticTextElement(spec.stringResId, spec.identifier))
                is CurrencyHeaderSpec -> {
                    // With no holder or no intent, the currency header is built with a null
                    // currency.
                    val intent = paymentMethod?.intent
                    val currency = if (intent != null) IntentHelpers.currencyOf(intent) else null
                    listOf(CurrencyHeaderElement(spec.identifier, currency))
                }

                is HeaderSpec -> listOf(HeaderElement(spec.identifier))
                is EmptySpec -> listOf(EmptyElement())
                is MerchantTextSpec -> listOf(spec.transform(merchantName))
                is MandateSpec -> listOf(MandateElement(spec.identifier, merchantName))
                is BacsAccountSpec -> {
                    // Sort code comes before account number in the titled Bacs section, and each
                    // field is prefilled from the initial value stored under its identifier.
                    val fields = listOf(
                        TextElement(
                            spec.sortCode,
                            TextFieldController(BacsFieldConfig(1), initialValues[spec.sortCode])
                        ),
                        TextElement(
                            spec.accountNumber,
                            TextFieldController(BacsFieldConfig(0), initialValues[spec.accountNumber])
                        )
                    )
                    listOf(
                        Sections.titledSection(
                            ResolvableStrings.of(R.string.stripe_bacs_bank_account_title, arrayOf(), emptyList()),
                            fields
                        )
                    )
                }

                is ConfirmSpec -> {
                    // The checkbox label is formatted with the merchant name.
                    val label = ArgsLabel(arrayOf<Any?>(merchantName), 12)
                    // Only a stored value equal to "true", ignoring case, starts the box checked;
                    // a missing value starts it unchecked.
                    val checked = initialValues[spec.identifier].toBoolean()
                    listOf(CheckboxElement(spec.identifier, CheckboxController(label, checked)))
                }

                is BsbSpec -> listOf(BsbElement(spec.identifier, BsbBanks.all, initialValues[spec.identifier]))
                is PresetSpec -> listOf(spec.createElement())
                is NameSpec -> listOf(spec.textSpec.transform(initialValues))
                is EmailSpec -> listOf(spec.transform(initialValues))
                is PhoneSpec -> listOf(spec.transform(initialValues))
                is TextSpec -> listOf(spec.transform(initialValues))
                is AccountNumberSpec -> listOf(
                    Sections.singleSection(
                        TextElement(
                            spec.identifier,
                            TextFieldController(AccountNumberConfig(), initialValues[spec.identifier])
                        ),
                        null
                    )
                )

                is IbanSpec -> listOf(
                    Sections.singleSection(
                        IbanElement(
                            spec.identifier,
                            TextFieldController(IbanConfig(), initialValues[spec.identifier])
                        ),
                        null
                    )
                )

                is KlarnaHeaderSpec -> listOf(
                    StaticTextElement(R.string.stripe_klarna_buy_now_pay_later, spec.identifier)
                )

                is DropdownSpec -> {
                    // The dropdown's label is resolved from the spec's string resource and its
                    // choices are taken from the spec's items.
                    val config = ConfigHolder(
                        ResolvableStrings.of(spec.label.resId, arrayOf(), emptyList()),
                        spec.items
                    )
                    listOf(
                        Sections.singleSection(
                            DropdownElement(
                                spec.identifier,
                                DropdownController(config, initialValues[spec.identifier])
                            ),
                            null
                        )
                    )
                }

                is CountrySpec -> listOf(
                    Sections.singleSection(
                        CountryElement(
                            spec.identifier,
                            DropdownController(CountryConfig(spec.allowedCountries), initialValues[spec.identifier])
                        ),
                        null
                    )
                )

                is AddressSpec -> spec.transform(
                    initialValues,
                    arguments.shippingValues,
                    arguments.addressConfig
                )

                is SepaMandateSpec -> listOf(spec.mandateText.transform(merchantName))
                is PlaceholderSpec -> emptyList()
                is MerchantMandateSpec -> listOf(spec.mandateText.transform(merchantName, merchantName))
                is MerchantTermsSpec -> listOf(spec.termsText.transform(merchantName, merchantName))
            }
        }
    }

    /**
     * Reads the kind-14 flow's current value without locking; a concurrent `updateState` may
     * replace it right after.
     */
    fun getState(): State = (target as MutableStateFlow<Any?>).value as State

    /**
     * A header with no critical parameters is always accepted. Otherwise every listed name must be
     * "b64" or in the set held by `target`, and the first unknown name rejects the header. For
     * example, critical ["b64", "exp"] against the empty kind-15 set returns false at "exp".
     */
    fun isScopeAllowed(header: Header): Boolean {
        val criticalParams = header.criticalParams ?: return true
        for (param in criticalParams) {
            if (!Collections.singleton("b64").contains(param) &&
                !Collections.unmodifiableSet(target as MutableSet<*>).contains(param)
            ) {
                return false
            }
        }

        return true
    }

    /**
     * This getter and the three below need the kind-2 ContentInfo.
     */
    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    override fun getSource2(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Nothing to release; the wrapped ContentInfo is returned unchanged by the getters.
     */
    fun clear2() {
        // no-op
    }

    override fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Only kind 2 gets the custom format, which embeds the ContentInfo's own string; every other
     * kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "ContentInfoCompat{" + target as ContentInfo + "}"
            else -> super.toString()
        }
    }

    /**
     * Needs the kind-7 launcher. The lifecycle config and params are packed into one argument and
     * launched with no launch options.
     */
    override fun addCallback(lifecycle: LaunchConfig, params: LaunchParams) {
        (target as ContractLauncher).launch(LaunchArgs(lifecycle, params), null)
    }

    /**
     * Needs the kind-27 Bridge. When the bridge has no handler, the call returns without touching
     * `result`. Otherwise each known method decodes its arguments, calls the handler and replies;
     * unknown methods get notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        val bridge = target as Bridge
        val handler = bridge.handler as io.flutter.plugin.platform.m?
        if (handler != null) {
            val method = call.method
            val args = call.arguments
            when (method) {
                "create" -> {
                    val map = args as Map<*, *>
                    // The optional "params" bytes are wrapped without copying; when the key is
                    // absent the buffer stays null.
                    val buffer = if (map.containsKey("params")) ByteBuffer.wrap(map["params"] as ByteArray) else null
                    try {
                        val id = map["id"] as Int
                        val viewType = map["viewType"] as String
                        val direction = map["direction"] as Int
                        // Only the id, view type, direction and params come from the call; every
                        // other numeric argument is fixed at zero.
                        val request = CreationRequest(id, viewType, 0.0, 0.0, 0.0, 0.0, direction, 0, buffer)
                        handler.c(request)
                        (result as ChannelReply).success(null)
                    } catch (e: IllegalStateException) {
                        // Only IllegalStateException becomes an "error" reply carrying the stack
                        // trace. Other exceptions, such as a ClassCastException from a wrongly
                        // typed argument, propagate to the caller.
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as ChannelReply).error(null, "error", stackTraceString)
                    }
                }

                "clearFocus" -> {
                    val id = args as Int
                    try {
                        handler.r(id)
                        (result as ChannelReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as ChannelReply).error(null, "error", stackTraceString)
                    }
                }

                "touch" -> {
                    // The touch event arrives as a positional list of at least 16 items. Items 9
                    // and 10 arrive as doubles and are narrowed to floats, items 5 and 6 are
                    // passed through uncast, and item 15 accepts any Number and is widened to a
                    // Long.
                    val list = args as List<*>
                    val event = TouchEvent(
                        list[0] as Int,
                        list[1] as Number,
                        list[2] as Number,
                        list[3] as Int,
                        list[4] as Int,
                        list[5],
                        list[6],
                        list[7] as Int,
                        list[8] as Int,
                        (list[9] as Double).toFloat(),
                        (list[10] as Double).toFloat(),
                        list[11] as Int,
                        list[12] as Int,
                        list[13] as Int,
                        list[14] as Int,
                        (list[15] as Number).toLong()
                    )
                    try {
                        handler.p(event)
                        (result as ChannelReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as ChannelReply).error(null, "error", stackTraceString)
                    }
                }

                "setDirection" -> {
                    // The id and direction are cast before the try block, so a missing or wrongly
                    // typed value throws instead of producing an error reply.
                    val map = args as Map<*, *>
                    val id = map["id"] as Int
                    val direction = map["direction"] as Int
                    try {
                        handler.d(id, direction)
                        (result as ChannelReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as ChannelReply).error(null, "error", stackTraceString)
                    }
                }

                "isSurfaceControlEnabled" -> {
                    // Reports false when no FlutterJNI reference is present. This branch has no
                    // try block, so it never produces an error reply.
                    val jni: FlutterJNI? = (handler.b as io.flutter.plugin.platform.n_2).e
                    val enabled = if (jni != null) jni.IsSurfaceControlEnabled() else false
                    (result as ChannelReply).success(enabled)
                }

                "dispose" -> {
                    // The view id is read from the "id" key of an argument map.
                    val id = (args as Map<*, *>)["id"] as Int
                    try {
                        handler.u(id)
                        (result as ChannelReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as ChannelReply).error(null, "error", stackTraceString)
                    }
                }

                else -> {
                    (result as ChannelReply).notImplemented()
                }
            }
        }
    }

    /**
     * Needs a ClassLoader in `target`. It resolves Consumer by name and propagates
     * ClassNotFoundException when that loader can't see the class.
     */
    @Throws(ClassNotFoundException::class)
    fun loadConsumerClass(): Class<*> {
        return (target as ClassLoader).loadClass("java.util.function.Consumer")
    }

    /**
     * Registers `consumer` for window layout updates entirely through reflection. A dynamic proxy
     * that implements Consumer forwards each call to ConsumerHandler, which delivers it on
     * `executor`. The returned registration keeps the same proxy, because removal must pass
     * exactly the instance that was added. Reflection errors from lookup or invocation propagate
     * to the caller.
     */
    fun addWindowLayoutListener(
        windowInfoTracker: Any,
        executor: Executor,
        activity: Activity,
        consumer: ValueCallback
    ): ListenerRegistration {
        val backingConsumer = ConsumerHandler(executor, consumer)
        val backingConsumerWrapper =
            Proxy.newProxyInstance(
                target as ClassLoader,
                arrayOf(loadConsumerClass()),
                backingConsumer
            )
        windowInfoTracker.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            loadConsumerClass(),
        )
            .invoke(windowInfoTracker, activity, backingConsumerWrapper)

        val removeListenerMethod =
            windowInfoTracker.javaClass.getMethod(
                "removeWindowLayoutInfoListener",
                loadConsumerClass()
            )
        return ListenerRegistration(removeListenerMethod, windowInfoTracker, backingConsumerWrapper)
    }

    override fun onApplyWindowInsets(view: View?, insets: Insets?): Insets? {
        val appBar = target as AppBarLayout

        // Insets are kept only when the app bar fits system windows; otherwise null is stored.
        val result: Insets? = if (appBar.fitsSystemWindows) insets else null

        // If our window inset has changed, store it and trigger a refresh
        if (!Objects.equals(appBar.lastInsets, result)) {
            appBar.lastInsets = result
            // The app bar draws only when it has a status-bar foreground and a positive top inset;
            // otherwise drawing is skipped.
            appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.topInset > 0))
            appBar.requestLayout()
        }

        // The incoming insets are returned unconsumed, so child views still receive them.
        return insets
    }

    companion object {
        /**
         * Shared instance created lazily by `getInstance`.
         */
        @JvmField
        var instance: PaymentHandler? = null

        @JvmField
        var secondInstance: PaymentHandler? = null

        /**
         * Accepts either an already-parsed map or any value whose string form is JWK JSON. The
         * curve name selects the EC parameters, x and y become the point, and the platform
         * KeyFactory builds the key. An unknown curve, a missing EC algorithm or an invalid key
         * spec all surface as CryptoException.
         */
        @JvmStatic
        @Throws(CryptoException::class, ParseException::class)
        fun toEcPublicKey(json: Any?): ECPublicKey {
            val jwk = if (json is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                EcJwk.parse(json as Map<String, Any>)
            } else {
                EcJwk.parse(JsonObjects.parse(-1, json?.toString() ?: ""))
            }

            val curve = jwk.curve

            val ecParameterSpec = CurveSpecs.forCurve(curve)
                ?: throw CryptoException("Couldn't get EC parameter spec for curve $curve")

            val ecPoint = ECPoint(
                jwk.x.decodeToBigInteger(),
                jwk.y.decodeToBigInteger()
            )
            val ecPublicKeySpec = ECPublicKeySpec(ecPoint, ecParameterSpec)
            return try {
                KeyFactory.getInstance("EC")
                    .generatePublic(ecPublicKeySpec) as ECPublicKey
            } catch (e: NoSuchAlgorithmException) {
                throw CryptoException(e.message, e)
            } catch (e: InvalidKeySpecException) {
                throw CryptoException(e.message, e)
            }
        }

        /**
         * Creates the shared instance on first call and returns it on every later call. It passes
         * the application context, so a calling Activity is not retained. Both the companion
         * monitor and the class monitor are held while checking and creating, so only one instance
         * is ever built.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PaymentHandler {
            val appContext = context.applicationContext
            synchronized(PaymentHandler::class.java) {
                var current = instance
                if (current == null) {
                    current = PaymentHandler(appContext)
                    instance = current
                }
                return current
            }
        }
    }
}
