/*
 * Bundles many unrelated small tasks behind one zero-argument function object. The caller supplies
 * an argument and a case index, and invoke picks a branch by index, casts the argument to the type
 * that branch expects and returns the branch's result, or Unit when the branch only has side
 * effects. Both fields are fixed at construction, so one instance can be invoked many times and
 * redoes its work on each call. No state is shared between branches; the only coupling is that the
 * index and the argument's runtime type must agree.
 */
package internal.dispatch

import accounts.AccountLoadTask
import accounts.AccountViewModel
import analytics.AnalyticsComponent
import analytics.AnalyticsRequestStorage
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.g0_2
import bankaccount.BankAccountForm
import binding.ViewFinder
import builders.ElementBuilder
import callbacks.SheetCallbacks
import app.cardscan.CardScanLambda
import challenge.SubmitDialogBinding
import challengeui.ChallengeActivity
import com.google.android.gms.common.api.m
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.webmedia.tahfidz.R
import config.SheetArguments
import scopes.Builders
import debuginfo.DebugInfoProvider
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorKind
import destinations.StartDestination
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
import java.io.IOException
import json.JsonHolder
import listeners.ListenerRegistry
import model.MissingValue
import module.SheetCallbacksLazy
import nav.NavigationHelper
import navigation.RouteTemplate
import options.OptionsBuilder
import paymentsheet.CanceledState
import paymentsheet.Disabled
import paymentsheet.Editing
import paymentsheet.FailureState
import paymentsheet.Hidden
import paymentsheet.Invalid
import paymentsheet.SuccessState
import paymentsheet.Valid
import primitives.TextSerializer
import report.DebugReport
import result.Canceled
import result.Failure
import result.Success
import result.VerificationState
import router.Destination
import router.Navigator
import router.RouterComponent
import routes.RouteFormatter
import runtime.ValueSupplier
import screens.BaseScreen
import scroll.ScrollShadow
import serialization.Builtins
import serializers.PolymorphicHandler
import share.SharePlugin
import state.StateHolder
import theme.ThemeDefaults
import units.Dimension
import verification.VerificationController
import wallet.WalletApi
import wallet.WalletClient
import wallet.WalletOptions

/**
 * The argument is untyped and is cast inside each branch, so pairing an index with the wrong
 * argument type fails with ClassCastException only when invoke runs, not at construction.
 */
class CaseInvoker(
    val argument: Any?,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Any index outside 0 to 28, including negatives, falls through to the last branch.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val helper = argument as IntegrityHelper
                // The held context must be an Application, or this cast throws.
                IntegrityManagerFactory.createStandard(helper.contextHolder.context as Application)
            }
            1 -> {
                val providerHolder = argument as ProviderHolder
                // The provider's result is cast to GraphEntry, and only the entry's instance is
                // returned.
                val entry = providerHolder.provider.invoke() as GraphEntry
                entry.instance
            }
            2 -> {
                val registry = argument as ListenerRegistry
                // Listeners are called in iteration order, and an exception from one stops the
                // rest.
                registry.listeners.forEach { it.onEvent() }
                Unit
            }
            3 -> {
                val holder = argument as StateHolder
                val defaults = ThemeDefaults.defaultValue
                holder.current()
            }
            4 -> {
                val shadow = argument as ScrollShadow
                // Any positive scroll offset gives an 8f elevation, while an offset of 0 gives 0f,
                // so the shadow shows only after scrolling has started.
                val elevation = if (shadow.scrollState.offset() > 0) 8f else 0f
                Dimension(elevation)
            }
            5 -> {
                val provider = argument as DebugInfoProvider
                val context = provider.context
                var debugInfoJson: String
                try {
                    val serializer = Builtins.listSerializer(TextSerializer.instance)
                    val entries = DebugInfoProvider.collectEntries(context.packageName, context.packageCodePath)
                    debugInfoJson = JsonHolder.json.encode(serializer, entries)
                } catch (e: IOException) {
                    Log.d("JSDI", "Cannot build debugInfo")
                    debugInfoJson = "[]"
                }
                debugInfoJson
            }
            6 -> {
                val report = argument as DebugReport
                val serializer = DebugReport.serializer()
                JsonHolder.json.encode(serializer, report)
            }
            7 -> {
                val cardScanLambda = argument as CardScanLambda
                val buttonId = PrimaryButton.B
                cardScanLambda.invoke()
                Unit
            }
            8 -> {
                val sink = argument as EventSink
                sink.send(SheetEvent.CLOSED)
                Unit
            }
            9 -> {
                val actions = argument as FormActions
                actions.dispatch(FormAction.SUBMIT)
                Unit
            }
            10 -> {
                val formState = argument as FormState
                // This is true only for a non-empty list whose every element is still being edited
                // and incomplete, or invalid for a missing value. For example, one incomplete
                // Editing element plus one Invalid/MissingValue element gives true, but adding any
                // Valid element gives false, and an empty list gives false.
                formState.elements.isNotEmpty() && formState.elements.all {
                    when (val status = it.status) {
                        is Editing -> !it.controller.isComplete()
                        is Invalid -> status.error is MissingValue
                        is Valid -> false
                        is Disabled -> false
                        Hidden -> false
                    }
                }
            }
            11 -> {
                val callbacks = argument as FormCallbacks
                callbacks.onSubmit.invoke()
                Unit
            }
            // Returns the argument unchanged, with no cast.
            12 -> argument
            13 -> {
                val plugin = argument as SharePlugin
                // The activity is preferred, and the plain context is used only when the activity
                // is null; either way only its package name is read.
                val context = plugin.activity ?: plugin.context as Context
                // The result is the app's package name followed by a fixed provider suffix.
                context.packageName + ".flutter.share_provider"
            }
            14 -> {
                val template = argument as RouteTemplate
                val names = template.arguments.map { it.name }
                // Each argument name maps to its "{name}" placeholder.
                val placeholders = names.associateWith { "{$it}" }
                // The template route and the name-to-placeholder map are passed to the formatter,
                // so a template with argument "id" supplies the pair id to "{id}".
                RouteFormatter.format(placeholders, template.route)
            }
            15 -> {
                val supplier = argument as ValueSupplier
                supplier.compute()
            }
            16 -> {
                val storage = argument as AnalyticsRequestStorage
                // Renaming this file would leave requests stored under the old name unread.
                storage.context.getSharedPreferences("StripeAnalyticsRequestV2Storage", Context.MODE_PRIVATE)
            }
            // The cast checks the argument's type and returns the same object.
            17 -> argument as AnalyticsComponent
            18 -> {
                val sheetArguments = argument as SheetArguments
                // Three values come from the arguments, while the false flag and 484 are always
                // the same for this state.
                SheetViewState(sheetArguments.isEnabled, sheetArguments.appearance, sheetArguments.isExpanded, false, 484)
            }
            19 -> {
                val screen = argument as BaseScreen
                val activity = screen.hostActivity()
                var color: Int? = null
                // The status bar color is read only up to UPSIDE_DOWN_CAKE. On newer versions, or
                // when the activity has no window, the result is null.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val window = activity.window
                    if (window != null) {
                        color = window.statusBarColor
                    }
                }
                color
            }
            20 -> {
                val viewModel = argument as AccountViewModel
                // Starts AccountLoadTask for this view model in the scope obtained from it and
                // returns right away without waiting for the task.
                Builders.launch(g0_2.j(viewModel), null, AccountLoadTask(viewModel, null), 3)
                Unit
            }
            21 -> {
                val provider = argument as SheetCallbacksProvider
                val callbacks = provider.get() as SheetCallbacks
                // Gives the same listener as the next case, reached through a provider instead of
                // a lazy holder.
                callbacks.listener
            }
            22 -> {
                val lazy = argument as SheetCallbacksLazy
                val callbacks = lazy.get() as SheetCallbacks
                callbacks.listener
            }
            23 -> {
                val controller = argument as VerificationController
                // Both casts below throw if the state holder holds a different type.
                val state = controller.interactor.stateHolder.state as MutableValue
                val value = state.value as VerificationState
                // Only the three terminal results are wrapped. Any other verification state yields
                // null, so callers must handle a missing result.
                when (value) {
                    is Success -> SuccessState(value)
                    is Failure -> FailureState(value)
                    is Canceled -> CanceledState(value)
                    else -> null
                }
            }
            24 -> {
                val component = argument as GooglePayComponent
                val clientFactory = component.clientFactory
                val environment = component.environment
                val builder = OptionsBuilder(4)
                // The environment code is set on the builder before the builder is wrapped in the
                // options passed to the client.
                builder.setEnvironment(environment.code)
                val options = WalletOptions(builder)
                val client = WalletClient(clientFactory.context, null, WalletApi.api, options, m.c)
                // Each call builds a new client and holder.
                GooglePayClientHolder(client)
            }
            25 -> {
                val form = argument as BankAccountForm
                val reporter = form.eventReporter
                // Only records a bank-account selection event and returns nothing.
                reporter.reportSelection("us_bank_account")
                Unit
            }
            26 -> {
                val component = argument as RouterComponent
                val navigator = component.navigatorProvider.get() as Navigator
                // Asks for a navigator each time and sends it a back navigation.
                navigator.navigate(Destination.BACK)
                Unit
            }
            27 -> {
                val activity = argument as ChallengeActivity
                val view = activity.layoutInflater
                    .inflate(R.layout.stripe_challenge_submit_dialog, null, false)
                val progressBar = ViewFinder.findChild(view, R.id.progress_bar) as CircularProgressIndicator?
                if (progressBar == null) {
                    val resourceName = view.resources.getResourceName(R.id.progress_bar)
                    // A missing progress bar fails right away, with the resource name in the
                    // message, so no binding is made without it.
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                // The root view of this layout is cast to FrameLayout, and the cast throws if it
                // is a different type.
                SubmitDialogBinding(view as FrameLayout, progressBar)
            }
            28 -> {
                val handler = argument as PolymorphicHandler
                // Builds a polymorphic descriptor with no type-parameter descriptors, whose
                // elements come from an ElementBuilder tied to this handler.
                val descriptor = Builtins.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKind.POLYMORPHIC,
                    emptyArray<Descriptor>(),
                    ElementBuilder(handler, 16),
                )
                // The descriptor is wrapped with the handler's base class, which ties it to that
                // class.
                ContextualDescriptor(descriptor, handler.baseClass)
            }
            else -> {
                val financialConnectionsSheetActivity = argument as FinancialConnectionsSheetActivity
                // Navigates the activity's navigation target to the start destination's route.
                NavigationHelper.navigate(financialConnectionsSheetActivity.y(), StartDestination.route, 6)
                Unit
            }
        }
    }
}
