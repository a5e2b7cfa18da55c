/*
 * Packs many small deferred actions into one Function0. The constructor fixes a target object and
 * a kind number. invoke() switches on the kind, casts the target to the type that branch expects,
 * and then either returns a derived value or runs a side effect and returns Unit. Kinds 0 to 28
 * each have their own branch, and every other kind dismisses a SheetController. Branch 22 builds
 * another instance with kind 20 to serve as a supplier that hands back the publishable key.
 */
package app.cardscan

import lifecycle.Disposable
import lifecycle.DisposableImpl

import state.MutableValue

import android.content.Context
import android.util.Base64

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.e0_2

import link.result.Destination
import link.result.PaymentSheetHost
import link.result.Routes

import com.stripe.android.challenge.PassiveChallengeActivity
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.webmedia.tahfidz.R

import controller.Controller
import factory.Factories

import element.ElementSource

import common.ValueHolder

import reactnative.ModuleContext
import reactnative.PaymentModule

import java.util.UUID

import scan.ScanSession

import wallet.CloseEvent
import wallet.CodeFilter
import wallet.PaymentSheetViewModel
import wallet.PrefsRepository
import paymentsheet.ui.WalletViewModel

import setup.Controllers
import setup.FieldState
import setup.SetupViewModel

import binding.ChildViews
import databinding.StripeActivityCardScanBinding

import hashed.HashedPaymentIntent
import errors.CodedException

import kotlinx.coroutines.flow.MutableStateFlow
import mode.PrimaryMode

import actions.ActionButton
import actions.ActionItem

import toggle.ToggleState

import session.ActiveSession
import session.InactiveSession
import session.SessionState

import request.RequestOptions
import core.Logger
import core.SessionIds

import api.ApiRepository
import api.RequestFactory

import dispatch.ErrorCallbacks
import provider.StateHolder
import fallback.FallbackSource

import form.FormController

import verification.VerificationArgs
import warmup.WarmupArgs

import config.PrefsStore
import config.SheetCallbacks

import metadata.MetadataLoader
import metadata.MetadataRepository
import metadata.MetadataSource
import metadata.RemoteMetadataSource

import sheet.SheetController

/**
 * Deferred action whose behaviour is selected by [kind] and which works on [target].
 */
class CardScanLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun invoke(): Any? {
        // If the target's runtime type does not match the cast in the chosen branch, invoke throws
        // ClassCastException, so each kind must be paired with the right target when the instance
        // is built.
        when (kind) {
            0 -> {
                val host = this.target as CardScanActivity
                // Inflating with no parent and attachToRoot false returns the root view
                // unattached, so it can be wrapped directly as the binding's root.
                val view = host.layoutInflater.inflate(
                    R.layout.stripe_activity_card_scan,
                    null,
                    false
                )
                // The binding needs the fragment container. If the layout lacks it, the thrown
                // error names the resource of the missing ID instead of returning a partial
                // binding.
                if ((ChildViews.find(view, R.id.fragment_container) as FragmentContainerView?) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.fragment_container)
                    )
                }
                // This cast requires the layout root to be a ConstraintLayout.
                return StripeActivityCardScanBinding(view as ConstraintLayout)
            }
            1 -> {
                val program = target as Controller
                return Factories.create(program, program.config)
            }
            2 -> {
                val runArgs = this.target as Destination
                // Maps each argument name to a brace placeholder, so arguments named id and mode
                // give {id={id}, mode={mode}}. Repeated names collapse into one entry.
                val names = runArgs.arguments.map { argument -> argument.name }
                val arguments = names.associateWith { name -> "{$name}" }
                return Routes.fill(arguments, runArgs.route)
            }
            3 -> return (target as PaymentSheetHost).currentState()
            4 -> return (target as FormController).build()
            5 -> return (this.target as ElementSource).current
            6 -> return (target as ValueHolder).value
            7 -> return ModuleContext((target as PaymentModule).reactApplicationContext)
            8 -> {
                val encodedPaymentIntent = (target as HashedPaymentIntent).hashedValue
                // Any Base64 error is caught and turned into a failed Result carrying a
                // CodedException, with the original exception kept as the cause.
                val decoded = try {
                    // Bad input becomes a failed Result with a coded error instead of an exception.
                    Base64.decode(encodedPaymentIntent, Base64.DEFAULT)
                } catch (exception: IllegalArgumentException) {
                    val refinedException = IllegalArgumentException(
                        "Invalid hashed value! Please provided a hashed payment intent in the correct format!",
                        exception
                    )
                    return Result.failure<Pair<String, String>>(CodedException(
                        "invalidHashedValueNotBase64",
                        refinedException
                    ))
                }
                // The decoded bytes are read as UTF-8 and must split on ':' into exactly two
                // parts. "abc:def" gives Pair("abc", "def"), while "a:b:c" (three parts) or text
                // with no colon (one part) returns a failed Result.
                val components = String(decoded, Charsets.UTF_8).split(":")
                if (components.size != 2) {
                    val refinedException = IllegalArgumentException(
                        "Invalid hashed value! Please provided a hashed payment intent in the correct format!"
                    )
                    // The error code differs from the Base64 case, so callers can tell a bad
                    // encoding from a bad layout of the decoded text.
                    return Result.failure<Pair<String, String>>(CodedException(
                        "invalidHashedValueIncorrectFormat",
                        refinedException
                    ))
                }
                return Result.success(Pair(components[0], components[1]))
            }
            9 -> {
                val scan = (this.target as ScanSession)
                // The task starts only when autoStart is set, and a null task is skipped without
                // error.
                if (scan.autoStart) {
                    scan.task?.start()
                }
                return Unit
            }
            // Every call asks the context for the same private preferences name, so all callers
            // share one store.
            10 -> return (target as PrefsRepository).context.getSharedPreferences(
                "DefaultPrefsRepository",
                Context.MODE_PRIVATE
            )
            11 -> {
                // Uppercasing before building the set merges codes that differ only by case, so
                // ["us", "US", "de"] gives {"US", "DE"}.
                return (target as CodeFilter).codes.map { code: String ->
                    code.uppercase()
                }.toSet()
            }
            12 -> {
                val viewModel = target as WalletViewModel
                viewModel.events.send(CloseEvent)
                return Unit
            }
            // Returns true only when the state value is non-null and its mode is a PrimaryMode; a
            // null value gives false. The cast requires the state to be a MutableStateFlow.
            13 -> return ((target as PaymentSheetViewModel).state as MutableStateFlow).value?.mode is PrimaryMode
            14 -> {
                val viewModel = this.target as SetupViewModel
                // Resets the query to empty text and the selection to null together, so both start
                // empty after this call.
                viewModel.query.update("")
                viewModel.selection.set(null)
                return Unit
            }
            15 -> {
                Controllers.reset((target as FieldState).controller)
                return Unit
            }
            16 -> {
                (target as ActionItem).onClickAction().invoke()
                return Unit
            }
            17 -> {
                (target as ActionButton).onClick?.invoke()
                return Unit
            }
            // If enabled holds a non-Boolean or null value, the cast throws.
            18 -> return (target as ToggleState).enabled.value as Boolean
            19 -> return (target as Array<Any?>).iterator()
            // Kind 20 just hands back its target. This lets a String be passed where a Function0
            // supplier is needed, as branch 22 does for the publishable key.
            20 -> return target as String?
            21 -> {
                val sessionHandle = target as e0_2
                val historic = (sessionHandle.b(
                    "STRIPE_ANALYTICS_LOCAL_SESSION"
                ) as SessionState?)
                // Only an ActiveSession is replaced. An InactiveSession or a missing value leaves
                // everything unchanged.
                if (historic != null) {
                    when (historic) {
                        is ActiveSession -> {
                            // A fresh random UUID is stored in SessionIds.current before the new
                            // ActiveSession built from its string form is passed to e under the
                            // same key, so both hold the same id.
                            val uuid = UUID.randomUUID().also {
                                SessionIds.current = it
                            }
                            sessionHandle.e(
                                ActiveSession(uuid.toString()),
                                "STRIPE_ANALYTICS_LOCAL_SESSION"
                            )
                        }
                        is InactiveSession -> {
                        }
                    }
                }
                return Unit
            }
            22 -> {
                val creator = target as MetadataLoader
                val context = creator.appContext
                // A single ErrorCallbacks instance is shared by the retriever, the remote source
                // and the repository.
                val logErrorPm = ErrorCallbacks(25)
                val retriever = StateHolder(logErrorPm)
                val pk = runCatching {
                    // The cached SheetCallbacks is used first. Only when none exists are the key
                    // and account id read from PrefsStore, and the result is then cached so later
                    // calls skip the preferences read.
                    var configuration = SheetCallbacks.instance
                    if (configuration == null) {
                        val prefs = PrefsStore(context).prefs
                        val publishableKey = prefs.getString("key_publishable_key", null)
                        configuration = if (publishableKey != null) {
                            SheetCallbacks(
                                publishableKey,
                                prefs.getString("key_account_id", null)
                            )
                        } else {
                            null
                        }
                        if (configuration == null) {
                            // runCatching catches this throw, so a missing key becomes a failed pk
                            // instead of a crash.
                            throw IllegalStateException(
                                "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
                            )
                        }
                        SheetCallbacks.instance = configuration
                    }
                    configuration.publishableKey
                }
                if (pk.isSuccess) {
                    creator.logEvent(
                        PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable,
                        pk.getOrThrow()
                    )
                }
                // Since pk is either a success or a failure, exactly one of the two events is
                // logged. The failure case logs the fixed value pk_undefined in place of a key.
                if (pk.exceptionOrNull() != null) {
                    creator.logEvent(
                        PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable,
                        "pk_undefined"
                    )
                }
                // With a key, metadata comes from a RemoteMetadataSource whose ApiRepository gets
                // the key through a kind-20 CardScanLambda. Without a key, FallbackSource(20) is
                // used instead.
                val networkRepository: MetadataSource = if (pk.exceptionOrNull() == null) {
                    val publishableKey = pk.getOrThrow()
                    RemoteMetadataSource(
                        ApiRepository(
                            context,
                            CardScanLambda(publishableKey, 20),
                            creator.executor
                        ),
                        RequestOptions(publishableKey),
                        logErrorPm,
                        Logger(),
                        RequestFactory(context, publishableKey, creator.attributes)
                    )
                } else {
                    FallbackSource(20)
                }
                return MetadataRepository(
                    retriever,
                    networkRepository,
                    StateHolder(18),
                    logErrorPm
                )
            }
            23 -> return (target as PassiveChallengeActivity).O
            24 -> return (target as VerificationArgs).value
            // The same rule as kind 18 applies: the held state must be a MutableValue whose value
            // is a Boolean.
            25 -> return ((target as StateHolder).state as MutableValue).value as Boolean
            26 -> {
                // A null target is allowed and skipped, but a non-null one must be a
                // DisposableImpl.
                val subscription = target as Disposable?
                if (subscription != null) {
                    (subscription as DisposableImpl).dispose()
                }
                return Unit
            }
            27 -> return (target as PassiveChallengeWarmerActivity).O
            28 -> return (target as WarmupArgs).value
            else -> {
                (target as SheetController).dismiss()
                return Unit
            }
        }
    }

}
