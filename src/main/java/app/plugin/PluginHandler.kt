/*
 * Adapts one wrapped object, held in target, to many unrelated interfaces, with the kind number
 * choosing the behaviour wherever a method branches. Each secondary constructor sets kind and puts
 * a matching object in target, and every method casts target to the type it expects. Calling a
 * method on an instance built for a different kind fails at that cast. The work covers content
 * info building, webkit boundary proxies, platform channel method calls, a SHA-256 key derivation,
 * JSON parsing of consumer lookups and fingerprints, loaders, and payment and session requests
 * sent to a repository.
 */
package app.plugin

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderBase
import android.content.ClipData
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.PointerIcon
import android.view.View
import android.view.Window
import androidx.fragment.app.E_2
import boundary.BoundaryProxy
import bytes.ByteArrays
import bytes.OverflowException
import callbacks.ResultCallback
import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult
import common.ValueHolder
import compat.ContentInfoBuilderCompat
import compat.ContentInfoCompat
import compat.ContentInfoHelper
import compat.WindowControllerApi26
import compat.WindowControllerApi30
import compat.WindowControllerApi35
import compat.WindowControllerBase
import consumer.BasicDetailsParams
import consumer.ConsentUi
import consumer.ConsumerLookup
import consumer.DetailsParams
import consumer.DetailsResult
import consumer.ExtraInfo
import consumer.FullDetailsParams
import consumer.PaymentDetailsSummary
import consumer.PaymentSecret
import consumer.SessionParams
import consumer.SetupSecret
import crypto.CryptoException
import details.DetailsInput
import details.PairInput
import details.PairWithExtrasInput
import details.SingleInput
import dispatching.DispatchInput
import dispatching.Dispatcher
import encoding.IntBytes
import factory.InstanceFactory
import fingerprint.FingerprintData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import holder.ProviderSet
import host.ChannelHost
import hostview.CursorMap
import hostview.HostView
import insets.ViewAnchor
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.spec.SecretKeySpec
import loading.ChainedLoader
import loading.Loader
import loading.LoaderFactory
import loading.LoaderSource
import loading.MultiLoaderFactory
import loading.ResourceLoader
import model.JsonModel
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONObject
import parsing.JsonModelParser
import platform.ChannelResult
import platform.CreationRequest
import platform.ResizeRequest
import platform.TouchEvent
import plugin.PluginHost
import pointer.PointerIconTarget
import provision.ProvidedValue
import repository.ConsumerRepository
import request.RequestOptions
import runtime.RuntimeComponent
import runtime.RuntimeConfig
import runtime.RuntimePart
import serial.JsonFormatImpl
import sessionparsing.SessionJsonParser
import startup.StartupLoader
import startupstate.LoadCallback
import startupstate.LoadedState
import state.EqualityPolicy
import state.ObservableState
import state.StateFactory
import webkit.WebViewProviderFactory

/**
 * target is mutable and its runtime type depends on the constructor used: a ContentInfo.Builder
 * for kind 1, a window controller for kind 2, an AtomicInteger for kind 11, another PluginHandler
 * for kind 12, a LoaderSource for kind 28, and so on. kind is fixed at construction and decides
 * the branch taken in createLoader, parseSession and onMethodCall.
 */
open class PluginHandler(@JvmField var target: Any?, @JvmField val kind: Int) : ContentInfoBuilderCompat,
    WebViewProviderFactory, JsonModelParser, Dispatcher, MethodCallHandler, InstanceFactory,
    com.dexterous.flutterlocalnotifications.h_2, com.google.android.gms.common.internal.e_2, LoaderFactory
{
    // These helpers read no instance state, so they work without a constructed handler.
    companion object {
        // Prefixes the data (empty when null) with its length encoded as bytes.
        @JvmStatic
        fun lengthPrefixed(data: ByteArray?): ByteArray {
            val bytes = data ?: ByteArray(0)
            // For a three-byte input the result is IntBytes' encoding of 3 followed by those three
            // bytes, so a reader can take the length first and then split off exactly that many
            // bytes.
            return ByteArrays.concat(IntBytes.toBytes(bytes.size), bytes)
        }

        /**
         * The when has no else branch yet is used as an expression, so the compiler has checked
         * that these three cases cover every DetailsInput; adding a subtype will not compile until
         * it gets a branch here. Only PairInput always drops extra info (passes null), while the
         * other two pass extras.info, or null when extras is absent.
         */
        @JvmStatic
        fun buildDetailsParams(input: DetailsInput, secret: String, reference: String?): DetailsParams {
            return when (input) {
                is PairInput -> FullDetailsParams(secret, input.first, input.second, reference, null)
                is PairWithExtrasInput -> FullDetailsParams(
                    secret,
                    input.first,
                    input.second,
                    reference,
                    input.extras?.info
                )
                is SingleInput -> BasicDetailsParams(secret, input.value, reference, input.extras?.info)
            }
        }
    }

    // Works only on instances made by the ClipData constructor (kind 1), whose target is a
    // ContentInfo.Builder; the other builder methods share this requirement.
    override fun setUri(uri: Uri) {
        ContentInfoHelper.setUri(target as ContentInfo.Builder, uri)
    }

    // Needs target to be the raw webkit provider factory boundary object.
    override fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    // The built platform ContentInfo is wrapped in a ValueHolder before it goes into the compat
    // type.
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(ValueHolder((target as ContentInfo.Builder).build()))
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(input: DispatchInput): Any? {
        // The cast to a function type checks only that target is a one-argument function; its
        // parameter type is not checked until invoke passes input in.
        return (target as (DispatchInput) -> Any?).invoke(input)
    }

    override fun buildConfig(): Any? {
        // The seven slots are read by position, so the first four must hold ProvidedValue, the
        // fifth and sixth RuntimePart and the seventh RuntimeConfig; a reordered ProviderSet
        // throws ClassCastException here.
        val providers = target as ProviderSet
        return RuntimeComponent(
            providers.first as ProvidedValue,
            providers.second as ProvidedValue,
            providers.third as ProvidedValue,
            providers.fourth as ProvidedValue,
            providers.fifth as RuntimePart,
            providers.sixth as RuntimePart,
            providers.seventh as RuntimeConfig
        )
    }

    override fun setSource(source: Int) {
        ContentInfoHelper.setSource(target as ContentInfo.Builder, source)
    }

    fun setCursor(kind: String?) {
        // The host's view must be both a PointerIconTarget and a HostView, since the same object
        // is cast to each type below.
        val view = (target as ChannelHost).view as PointerIconTarget
        // Any kind missing from the map, including a null kind, falls back to the arrow.
        // Maps cursor kind names to system pointer icon types, built once.
        if (ChannelHost.cursorIds == null) {
            // The cursor table lives in a static field on ChannelHost, so every handler instance
            // shares one table once any of them has filled it.
            val map = CursorMap(0)
            map.put("alias", PointerIcon.TYPE_ALIAS)
            map.put("allScroll", PointerIcon.TYPE_ALL_SCROLL)
            map.put("basic", PointerIcon.TYPE_ARROW)
            map.put("cell", PointerIcon.TYPE_CELL)
            map.put("click", PointerIcon.TYPE_HAND)
            map.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU)
            map.put("copy", PointerIcon.TYPE_COPY)
            map.put("forbidden", PointerIcon.TYPE_NO_DROP)
            map.put("grab", PointerIcon.TYPE_GRAB)
            map.put("grabbing", PointerIcon.TYPE_GRABBING)
            map.put("help", PointerIcon.TYPE_HELP)
            // Several names share one icon: move and allScroll both give TYPE_ALL_SCROLL,
            // forbidden and noDrop both give TYPE_NO_DROP, and the resize names fold onto four
            // double-arrow types.
            map.put("move", PointerIcon.TYPE_ALL_SCROLL)
            map.put("none", PointerIcon.TYPE_NULL)
            map.put("noDrop", PointerIcon.TYPE_NO_DROP)
            map.put("precise", PointerIcon.TYPE_CROSSHAIR)
            map.put("text", PointerIcon.TYPE_TEXT)
            map.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            map.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            map.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            map.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            map.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            map.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            map.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            map.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            map.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            map.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT)
            map.put("wait", PointerIcon.TYPE_WAIT)
            map.put("zoomIn", PointerIcon.TYPE_ZOOM_IN)
            map.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT)
            ChannelHost.cursorIds = map
        }
        // For example, kind "resizeLeftRight" looks up TYPE_HORIZONTAL_DOUBLE_ARROW, and "none"
        // gives TYPE_NULL.
        val iconType = ChannelHost.cursorIds.getOrDefault(kind, PointerIcon.TYPE_ARROW) as Int
        // The system icon is resolved through the view's context, so the view must already have
        // one.
        view.setPointerIcon(PointerIcon.getSystemIcon((view as HostView).context, iconType))
    }

    // Replies to the pending MethodResult in target with the error code
    // permissionRequestInProgress and no details.
    override fun g() {
        (target as MethodResult).error(null, "permissionRequestInProgress", "Another permission request is already in progress")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        // The raw statics object from the factory is wrapped in a dynamic proxy implementing
        // StaticsBoundaryInterface, so callers get a typed interface.
        return BoundaryProxy.createProxy(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        // Same proxy wrapping as getStatics, applied to the converter object.
        return BoundaryProxy.createProxy(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    // Deliberately empty; events are accepted and ignored.
    fun onEvent(id: Int, info: NodeInfo?, key: String?, extras: Bundle?) {}

    override fun createLoader(factory: MultiLoaderFactory): Loader {
        // Kind 28 has a LoaderSource in target (set by the kind 28 constructor) and ignores the
        // factory. Every other kind treats target as Resources and asks the factory for a Uri to
        // AssetFileDescriptor loader to back the ResourceLoader.
        when (kind) {
            28 ->
                return ChainedLoader(target as LoaderSource, 1)
            else ->
                return ResourceLoader(target as Resources, factory.build(Uri::class.java, AssetFileDescriptor::class.java))
        }
    }

    suspend fun awaitValue(): Any? {
        val flow = target as MutableStateFlow<*>
        // A non-null current value is returned at once without suspending.
        val value = flow.value
        if (value == null) {
            // Reached only when the value was null; a StateFlow gives a new collector its current
            // value first, so a value set between the read above and this line is still seen.
            return flow.filterNotNull().first()
        }
        return value
    }

    // Always null, so no primary handler is ever supplied.
    fun getPrimaryHandler(id: Int): NodeInfo? {
        return null
    }

    // Concatenation KDF over SHA-256: digests counter || key || other info until 256 bits are produced.
    @Throws(CryptoException::class)
    fun deriveKey(
        key: SecretKeySpec,
        algorithmId: ByteArray?,
        partyUInfo: ByteArray?,
        partyVInfo: ByteArray?,
        suppPubInfo: ByteArray?,
        suppPrivInfo: ByteArray?
    ): SecretKeySpec {
        // The other info is assembled in a fixed order: algorithm id, party U info, party V info,
        // supplementary public info, then supplementary private info; changing the order changes
        // every derived key.
        val otherInfo = ByteArrays.concat(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo)
        val stream = ByteArrayOutputStream()
        // The provider sits one level down: target is another PluginHandler whose own target is
        // the Provider. The kind 12 constructor nests PluginHandler(0), whose target is null, so
        // that setup falls back to the default SHA-256 lookup below.
        val provider = (target as PluginHandler).target as Provider?
        val digest: MessageDigest
        try {
            if (provider == null) {
                digest = MessageDigest.getInstance("SHA-256")
            } else {
                digest = MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException("Couldn't get message digest for KDF: " + e.message, e)
        }
        var counter = 1
        while (true) {
            // The digest length in bytes is turned into bits as a Long, and the Int copy is
            // compared with it so a length too large for an Int stops the loop instead of
            // wrapping.
            val bitLength = digest.digestLength * 8L
            val bits = bitLength.toInt()
            if (bits.toLong() != bitLength) {
                throw OverflowException("Integer overflow")
            }
            // (bits + 255) / bits is the number of blocks needed for 256 bits. SHA-256 gives 32
            // bytes, so bits is 256, (256 + 255) / 256 is 1, and the loop runs once with counter 1
            // before counter 2 breaks out.
            if (counter > (bits + 255) / bits) {
                break
            }
            // Each block starts with the counter in IntBytes form, beginning at 1.
            digest.update(IntBytes.toBytes(counter))
            digest.update(key.encoded)
            // ByteArrays.concat leaves out null parts, so with no other info the digest covers only
            // the counter and the key.
            digest.update(otherInfo)
            try {
                // digest() also resets the MessageDigest, so the next block starts from an empty
                // state.
                stream.write(digest.digest())
                counter++
            } catch (e: IOException) {
                throw CryptoException("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = stream.toByteArray()
        // With SHA-256 exactly 32 bytes come out and are used as they are; any longer output is
        // cut to its first 32 bytes. Both paths label the key AES.
        if (derived.size == 32) {
            return SecretKeySpec(derived, "AES")
        }
        return SecretKeySpec(ByteArrays.slice(derived, 0, 32), "AES")
    }

    override fun parseSession(json: JSONObject): JsonModel? {
        when (kind) {
            // Only kind 6 parses a consumer lookup; every other kind reads the same JSON as
            // fingerprint data.
            6 -> {
                // True when the key holds true or the string "true" (any case); a missing key or any
                // other value gives false.
                val exists = json.has("exists") && json.optBoolean("exists", false)
                val session = SessionJsonParser.parse(json)
                val errorMessage = com.bumptech.glide.c_2.Y("error_message", json)
                val publishableKey = com.bumptech.glide.c_2.Y("publishable_key", json)
                // optJSONObject gives null both when the key is missing and when its value is not
                // an object, so either case leaves details null.
                val detailsJson = json.optJSONObject("displayable_payment_details")
                var consentUi: ConsentUi? = null
                val details: PaymentDetailsSummary?
                if (detailsJson != null) {
                    val cardBrand = com.bumptech.glide.c_2.Y("default_card_brand", detailsJson)
                    val paymentType = com.bumptech.glide.c_2.Y("default_payment_type", detailsJson)
                    val last4 = com.bumptech.glide.c_2.Y("last_4", detailsJson)
                    // A missing key gives null, but a present value that cannot be read as a
                    // number (including JSON null) gives 0 from optLong.
                    val savedCount: Long? = if (!detailsJson.has("number_of_saved_payment_details")) null
                        else detailsJson.optLong("number_of_saved_payment_details")
                    details = PaymentDetailsSummary(cardBrand, paymentType, savedCount, last4)
                } else {
                    details = null
                }
                val consentJson = com.bumptech.glide.c_2.Y("consent_ui", json)
                if (consentJson != null) {
                    // consent_ui is read as a string and then decoded with the kotlinx serializer
                    // held in target, so target must be a JsonFormatImpl for kind 6; a malformed
                    // string throws out of this method.
                    consentUi = (target as JsonFormatImpl).decodeFromString(ConsentUi.serializer(), consentJson)
                }
                return ConsumerLookup(exists, session, errorMessage, publishableKey, details, consentUi)
            }
            else -> return parseFingerprint(json)
        }
    }

    // Forwards the granted flag as the success value of the MethodResult in target.
    override fun n(granted: Boolean) {
        (target as MethodResult).success(granted)
    }

    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        // Each kind stands for a different channel: 18 handles cursor calls, 19 platform view
        // calls, 20 Scribe calls, and any other kind spell-check calls. In the held-value
        // branches, a null value means the call returns without any reply being sent.
        when (kind) {
            17 -> {
                target as PluginHost
                return
            }
            18 -> {
                val holder = target as ValueHolder
                if (holder.value as PluginHandler? != null) {
                    try {
                        // Other method names fall through without a reply in this branch.
                        if (call.method == "activateSystemCursor") {
                            val cursorKind = (call.arguments as HashMap<*, *>)["kind"] as String?
                            try {
                                (holder.value as PluginHandler).setCursor(cursorKind)
                            } catch (e: Exception) {
                                (result as ChannelResult).error(null, "error", "Error when setting cursors: " + e.message)
                                // Returning here keeps success(true) from also being sent after
                                // the error reply.
                                return
                            }
                            (result as ChannelResult).success(true)
                        }
                    } catch (e: Exception) {
                        (result as ChannelResult).error(null, "error", "Unhandled error: " + e.message)
                    }
                }
                return
            }
            // In this branch only IllegalStateException from the handler is turned into an error
            // reply, carrying the full stack trace. Cast failures on the arguments happen outside
            // those try blocks and are thrown to the caller.
            19 -> {
                val host = target as ChannelHost
                if (host.handler != null) {
                    val arguments = call.arguments
                    when (call.method) {
                        "create" -> {
                            val map = arguments as Map<*, *>
                            // A missing hybrid key means false; a present value that is not a
                            // Boolean throws ClassCastException.
                            val useHybridComposition = map.containsKey("hybrid") && map["hybrid"] as Boolean
                            // ByteBuffer.wrap shares the received array rather than copying it.
                            val params: ByteBuffer? = if (map.containsKey("params")) {
                                ByteBuffer.wrap(map["params"] as ByteArray)
                            } else {
                                null
                            }
                            try {
                                if (useHybridComposition) {
                                    val viewId = map["id"] as Int
                                    val viewType = map["viewType"] as String?
                                    val direction = map["direction"] as Int
                                    // Hybrid creation sends zero position and size and mode value
                                    // 3, and replies null instead of a texture id.
                                    val request = CreationRequest(viewId, viewType, 0.0, 0.0, 0.0, 0.0, direction, 3, params)
                                    host.handler.createHybridView(request)
                                    (result as ChannelResult).success(null)
                                } else {
                                    var hybridFallback = false
                                    if (map.containsKey("hybridFallback") && map["hybridFallback"] as Boolean) {
                                        hybridFallback = true
                                    }
                                    val viewId = map["id"] as Int
                                    val viewType = map["viewType"] as String?
                                    val top = if (map.containsKey("top")) map["top"] as Double else 0.0
                                    val left = if (map.containsKey("left")) map["left"] as Double else 0.0
                                    val width = map["width"] as Double
                                    val height = map["height"] as Double
                                    val direction = map["direction"] as Int
                                    // The mode value is 2 when hybrid fallback was allowed and 1
                                    // otherwise.
                                    val request = CreationRequest(
                                        viewId,
                                        viewType,
                                        top,
                                        left,
                                        width,
                                        height,
                                        direction,
                                        if (hybridFallback) 2 else 1,
                                        params
                                    )
                                    val textureId = host.handler.createView(request)
                                    // A returned id of -2 is treated as a fallback to hybrid mode.
                                    // It is answered with null when allowed; otherwise an
                                    // AssertionError is thrown, which the IllegalStateException
                                    // catch does not cover.
                                    if (textureId == -2L) {
                                        if (!hybridFallback) {
                                            throw AssertionError("Platform view attempted to fall back to hybrid mode when not requested.")
                                        }
                                        (result as ChannelResult).success(null)
                                    } else {
                                        (result as ChannelResult).success(textureId)
                                    }
                                }
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", Log.getStackTraceString(e))
                            }
                        }
                        "offset" -> {
                            val map = arguments as Map<*, *>
                            try {
                                host.handler.offset(
                                    map["id"] as Int,
                                    map["top"] as Double,
                                    map["left"] as Double
                                )
                                (result as ChannelResult).success(null)
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", Log.getStackTraceString(e))
                            }
                        }
                        "resize" -> {
                            val map = arguments as Map<*, *>
                            val request = ResizeRequest(
                                map["id"] as Int,
                                map["width"] as Double,
                                map["height"] as Double
                            )
                            try {
                                // Unlike the other calls, no reply is sent here; the
                                // ResultCallback wrapping the channel result is expected to answer
                                // once the resize completes.
                                host.handler.resize(request, ResultCallback(result as ChannelResult, 5))
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", Log.getStackTraceString(e))
                            }
                        }
                        "clearFocus" -> {
                            // Here the arguments are the bare view id, not a map.
                            val viewId = arguments as Int
                            try {
                                host.handler.clearFocus(viewId)
                                (result as ChannelResult).success(null)
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", Log.getStackTraceString(e))
                            }
                        }
                        "synchronizeToNativeViewHierarchy" -> {
                            val synchronize = arguments as Boolean
                            try {
                                host.handler.synchronizeToNativeViewHierarchy(synchronize)
                                (result as ChannelResult).success(null)
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", Log.getStackTraceString(e))
                            }
                        }
                        "touch" -> {
                            // The event is a positional list of 16 entries. Entries 5 and 6 are
                            // passed uncast, 9 and 10 arrive as Double and are narrowed to Float,
                            // and 15 may be any Number and is widened to Long. A shorter list
                            // throws IndexOutOfBoundsException before the try.
                            val event = arguments as List<*>
                            val touch = TouchEvent(
                                event[0] as Int,
                                event[1] as Number,
                                event[2] as Number,
                                event[3] as Int,
                                event[4] as Int,
                                event[5],
                                event[6],
                                event[7] as Int,
                                event[8] as Int,
                                (event[9] as Double).toFloat(),
                                (event[10] as Double).toFloat(),
                                event[11] as Int,
                                event[12] as Int,
                                event[13] as Int,
                                event[14] as Int,
                                (event[15] as Number).toLong()
                            )
                            try {
                                host.handler.onTouch(touch)
                                (result as ChannelResult).success(null)
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", Log.getStackTraceString(e))
                            }
                        }
                        "setDirection" -> {
                            val map = arguments as Map<*, *>
                            val viewId = map["id"] as Int
                            val direction = map["direction"] as Int
                            try {
                                host.handler.setDirection(viewId, direction)
                                (result as ChannelResult).success(null)
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", Log.getStackTraceString(e))
                            }
                        }
                        "dispose" -> {
                            // dispose reads the id from a map, while clearFocus takes a bare int.
                            val viewId = (arguments as Map<*, *>)["id"] as Int
                            try {
                                host.handler.dispose(viewId)
                                (result as ChannelResult).success(null)
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", Log.getStackTraceString(e))
                            }
                        }
                        else -> (result as ChannelResult).notImplemented()
                    }
                }
                return
            }
            20 -> {
                val holder = target as ValueHolder
                if (holder.value as E_2? != null) {
                    when (call.method) {
                        "Scribe.isFeatureAvailable" -> {
                            try {
                                val scribe = holder.value as E_2
                                // Below API 34 this reports false as a success, whereas
                                // Scribe.isStylusHandwritingAvailable answers the same case with
                                // an error.
                                val isAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    scribe.b.isStylusHandwritingAvailable
                                } else {
                                    false
                                }
                                (result as ChannelResult).success(isAvailable)
                            } catch (e: IllegalStateException) {
                                (result as ChannelResult).error(null, "error", e.message)
                            }
                        }
                        "Scribe.startStylusHandwriting" -> {
                            // Starting handwriting needs API 33, a lower bar than the availability
                            // query below.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                (result as ChannelResult).error(null, "error", "Requires API level 33 or higher.")
                            } else {
                                try {
                                    val scribe = holder.value as E_2
                                    scribe.b.startStylusHandwriting(scribe.c)
                                    (result as ChannelResult).success(null)
                                } catch (e: IllegalStateException) {
                                    (result as ChannelResult).error(null, "error", e.message)
                                }
                            }
                        }
                        "Scribe.isStylusHandwritingAvailable" -> {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                (result as ChannelResult).error(null, "error", "Requires API level 34 or higher.")
                            } else {
                                try {
                                    val isAvailable = (holder.value as E_2).b.isStylusHandwritingAvailable
                                    (result as ChannelResult).success(isAvailable)
                                } catch (e: IllegalStateException) {
                                    (result as ChannelResult).error(null, "error", e.message)
                                }
                            }
                        }
                        else -> (result as ChannelResult).notImplemented()
                    }
                }
                return
            }
            else -> {
                val holder = target as ValueHolder
                if (holder.value as io.flutter.plugin.editing.g_2? != null) {
                    val arguments = call.arguments
                    // SpellCheck.initiateSpellCheck is the only method handled here; every other
                    // name is answered notImplemented.
                    if (call.method != "SpellCheck.initiateSpellCheck") {
                        (result as ChannelResult).notImplemented()
                    } else {
                        try {
                            // The arguments are a list whose first entry is the locale and second
                            // the text; any other shape throws a cast error that the
                            // IllegalStateException catch does not cover.
                            val list = arguments as ArrayList<*>
                            val locale = list[0] as String?
                            val text = list[1] as String?
                            (holder.value as io.flutter.plugin.editing.g_2).a(locale, text, result as ChannelResult)
                        } catch (e: IllegalStateException) {
                            (result as ChannelResult).error(null, "error", e.message)
                        }
                    }
                }
                return
            }
        }
    }

    // Always null, so no fallback is ever supplied.
    fun getFallback(id: Int): NodeInfo? {
        return null
    }

    suspend fun createSession(
        requestKey: String,
        requestAccount: String?,
        firstValue: String?,
        thirdValue: String?,
        fourthValue: String?,
        secondValue: String?,
        info: ExtraInfo?,
        seventhValue: Int?,
        eighthValue: String?,
        sixthValue: String?
    ): Result<Any?> {
        val repository = target as ConsumerRepository
        // Parameter order differs from SessionParams order. For example, secondValue is the sixth
        // parameter but goes second, and info goes fifth; keep this mapping when changing either
        // signature.
        val params = SessionParams(firstValue, secondValue, thirdValue, fourthValue, info, sixthValue, seventhValue, eighthValue)
        val options = RequestOptions(requestKey, 4, requestAccount)
        return repository.createSession(params, options)
    }

    suspend fun confirmPaymentDetails(
        requestKey: String,
        secret: String,
        requestAccount: String?,
        reference: String?,
        input: DetailsInput
    ): Result<DetailsResult> {
        // runCatching turns a secret the PaymentSecret constructor rejects into a failed Result.
        // mapCatching then does the same for a failed repository Result through getOrThrow, so
        // this method returns failures rather than throwing them.
        return runCatching { PaymentSecret(secret) }.mapCatching { paymentSecret ->
            val repository = target as ConsumerRepository
            val value = paymentSecret.value
            // The params get the raw secret string, while the repository call gets the value taken
            // from PaymentSecret.
            val params = buildDetailsParams(input, secret, reference)
            val options = RequestOptions(requestKey, 4, requestAccount)
            repository.submitPaymentDetails(value, params, options).getOrThrow()
        }
    }

    suspend fun confirmSetupDetails(
        requestKey: String,
        secret: String,
        requestAccount: String?,
        reference: String?,
        input: DetailsInput
    ): Result<DetailsResult> {
        // Same flow as confirmPaymentDetails, but the secret is checked as a SetupSecret and sent
        // to the setup endpoint of the repository.
        return runCatching { SetupSecret(secret) }.mapCatching { setupSecret ->
            val repository = target as ConsumerRepository
            val value = setupSecret.value
            val params = buildDetailsParams(input, secret, reference)
            val options = RequestOptions(requestKey, 4, requestAccount)
            repository.submitSetupDetails(value, params, options).getOrThrow()
        }
    }

    override fun setExtras(extras: Bundle?) {
        // Like setUri, this needs the ContentInfo.Builder held by a kind 1 instance; a null bundle
        // is passed on as it is.
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, extras)
    }

    // Already loaded: a fixed true state; otherwise a state flipped by the load callback.
    fun requestAccess(): ObservableState<Boolean> {
        val loader = StartupLoader.getInstance()
        if (loader.getLoadState() == 1) {
            return LoadedState(true)
        }
        val state = StateFactory.create(false, EqualityPolicy.DEFAULT)
        // The callback gets both the state and this handler, so the state stays false until the
        // loader calls back.
        loader.registerCallback(LoadCallback(state, this))
        return state
    }

    fun parseFingerprint(json: JSONObject): FingerprintData? {
        // All three of guid, muid and sid must be present; any one missing makes the whole result
        // null without calling the time source.
        val guid = com.bumptech.glide.c_2.Y("guid", json)
        if (guid != null) {
            val muid = com.bumptech.glide.c_2.Y("muid", json)
            if (muid != null) {
                val sid = com.bumptech.glide.c_2.Y("sid", json)
                if (sid != null) {
                    @Suppress("UNCHECKED_CAST")
                    val time = ((target as () -> Any?).invoke() as Number).toLong()
                    return FingerprintData(time, guid, muid, sid)
                }
            }
        }
        return null
    }

    fun onActivityResult(id: Int, action: Int, arguments: Bundle?): Boolean {
        // Always false, so no activity result is ever claimed as handled.
        return false
    }

    // Gives a kind 14 handler with a null target. Nested inside a kind 12 handler, that null
    // target is what deriveKey reads as the provider.
    constructor(unused: Int) : this(null as Any?, 14)

    // The byte parameter is unused and only keeps this signature distinct from the others. Kind 15
    // leaves target null, and any kind not listed gets a node provider chosen by API level.
    constructor(kind: Int, marker: Byte) : this(null as Any?, kind) {
        when (kind) {
            6 -> target = com.bumptech.glide.c_2.h(ConfigLambda(17))
            11 -> target = AtomicInteger(0)
            12 -> target = PluginHandler(0)
            15 -> {}
            28 -> target = LoaderSource(7)
            else ->
                target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NodeProviderApi26(this) else NodeProviderBase(this)
        }
    }

    constructor(view: View, window: Window) : this(null as Any?, 2) {
        val anchor = ViewAnchor(view)
        val sdk = Build.VERSION.SDK_INT
        // The highest matching API level wins. For example, a device on API 33 gets
        // WindowControllerApi30 and one on API 25 gets WindowControllerBase.
        target = if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowControllerApi35(window, anchor)
        } else if (sdk >= Build.VERSION_CODES.R) {
            WindowControllerApi30(window, anchor)
        } else if (sdk >= Build.VERSION_CODES.O) {
            WindowControllerApi26(window, anchor)
        } else {
            WindowControllerBase(window, anchor)
        }
    }

    // Gives a kind 1 handler whose target is a ContentInfo.Builder made from the clip and source;
    // setUri, setSource, setExtras and build all rely on it.
    constructor(data: ClipData, source: Int) : this(ContentInfoHelper.createBuilder(data, source), 1)
}
