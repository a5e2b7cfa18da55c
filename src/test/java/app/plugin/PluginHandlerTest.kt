/*
 * Exercises PluginHandler, whose kind argument decides what it does with the object it wraps. The
 * uses cover byte and key helpers, details params, ContentInfo building, WebView provider calls,
 * cursor, platform-view, scribe and spellcheck channels, JSON parsing, suspend repository calls
 * and startup access. Fake is both a ChannelResult and a ConsumerRepository. It logs every reply
 * and every repository argument into one list, so a test can assert on their order. Most tests
 * build the handler with h(target, kind) and compare recorded calls or returned values with the
 * expected ones.
 */
package app.plugin

import accessibility.NodeProviderApi26
import android.app.Activity
import android.content.ClipData
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Bundle
import android.view.*
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.E_2
import callbacks.ResultCallback
import channel.MethodCall
import common.ValueHolder
import compat.WindowControllerApi35
import consumer.*
import details.*
import fingerprint.FingerprintData
import holder.ProviderSet
import host.ChannelHost
import hostview.HostView
import java.lang.reflect.*
import java.nio.*
import java.security.*
import java.util.concurrent.atomic.*
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import loading.*
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import platform.*
import request.RequestOptions
import runtime.*
import sessionparsing.SessionJsonParser
import startup.*
import startupstate.*

@RunWith(RobolectricTestRunner::class)
class PluginHandlerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    // Selects the (Int, Byte) overload, which builds its own target for the given kind instead of
    // taking one.
    private val m: Byte = 0

    // Records channel replies (an error as "code: message") and repository calls.
    private class Fake(val answer: Result<DetailsResult>? = null) : ChannelResult, repository.ConsumerRepository {
        val log = ArrayList<Any?>()
        override fun success(v: Any?) { log += v }
        override fun error(d: Any?, c: String, msg: String?) { log += "$c: $msg" }
        override fun notImplemented() { log += "notImplemented" }
        /**
         * answer must be set before any repository method is called. The arguments are logged only
         * after the answer has been read.
         */
        override suspend fun createSession(p: SessionParams, o: RequestOptions): Result<Any?> = answer!!.also { log.addAll(listOf(p, o)) }
        override suspend fun submitPaymentDetails(s: String, p: DetailsParams, o: RequestOptions) = answer!!.also { log.addAll(listOf(s, p, o)) }
        override suspend fun submitSetupDetails(s: String, p: DetailsParams, o: RequestOptions) = answer!!.also { log.addAll(listOf(s, p, o)) }
    }

    private fun h(target: Any?, kind: Int = 0) = PluginHandler(target, kind)

    @Test
    fun lengthPrefixed() {
        // Length 258 is written as the 4-byte big-endian prefix 0,0,1,2, ahead of the data. Null
        // gives only a zero length.
        assertArrayEquals(byteArrayOf(0, 0, 1, 2), PluginHandler.lengthPrefixed(ByteArray(258)).copyOf(4))
        assertArrayEquals(ByteArray(4), PluginHandler.lengthPrefixed(null))
    }

    @Test
    fun buildDetailsParams() {
        val x = ExtraInfo(mapOf("k" to 1))
        with(PluginHandler) {
            // A pair input fills both fields, and extras add their info map. A single input builds
            // BasicDetailsParams with a null second field.
            assertEquals(FullDetailsParams("s", "a", "b", "r", null), buildDetailsParams(PairInput("a", "b"), "s", "r"))
            assertEquals(FullDetailsParams("s", "a", "b", "r", x.info), buildDetailsParams(PairWithExtrasInput("a", "b", x), "s", "r"))
            assertEquals(BasicDetailsParams("s", "v", null, x.info), buildDetailsParams(SingleInput("v", x), "s", null))
        }
    }

    @Test
    fun contentInfoBuilder() {
        val clip = ClipData.newPlainText("l", "t")
        // The ClipData constructor acts as a ContentInfo builder. Each setter overrides the
        // starting values, such as SOURCE_APP, and build wraps the result in a holder.
        val h = PluginHandler(clip, ContentInfo.SOURCE_APP)
        val uri = Uri.parse("https://x.test")
        h.setUri(uri)
        h.setSource(ContentInfo.SOURCE_DRAG_AND_DROP)
        h.setExtras(Bundle().apply { putString("k", "v") })
        val info = h.build().holder.value as ContentInfo
        assertEquals(listOf(clip, uri, ContentInfo.SOURCE_DRAG_AND_DROP, "v"), listOf(info.clip, info.linkUri, info.source, info.extras!!.getString("k")))
    }

    @Test
    fun webViewProviderFactory() {
        val s = InvocationHandler { _, _, _ -> null }
        val c = InvocationHandler { _, _, _ -> 0 }
        val h = h(object : WebViewProviderFactoryBoundaryInterface {
            override val supportedFeatures = arrayOf("F")
            override val statics = s
            override val webkitToCompatConverter = c
        })
        // getStatics and getWebkitToCompatConverter return proxies whose invocation handlers are
        // the ones supplied.
        val got = listOf(h.getSupportedFeatures()[0], Proxy.getInvocationHandler(h.getStatics()), Proxy.getInvocationHandler(h.getWebkitToCompatConverter()))
        assertEquals(listOf("F", s, c), got)
    }

    @Test
    fun dispatchAndBuildConfig() {
        val input = object : dispatching.DispatchInput {}
        // dispatch applies the function target to its input and returns that function's result.
        assertEquals(listOf(input), h({ i: Any -> listOf(i) }).dispatch(input))
        val v = List(4) { object : provision.ProvidedValue {} }
        val p = List(2) { object : RuntimePart {} }
        val c = object : RuntimeConfig {}
        // buildConfig copies the ProviderSet's seven parts into a RuntimeComponent in the same
        // order.
        val built = h(ProviderSet(v[0], v[1], v[2], v[3], p[0], p[1], c)).buildConfig()
        assertEquals(RuntimeComponent(v[0], v[1], v[2], v[3], p[0], p[1], c), built)
    }

    @Test
    fun setCursorMapsKindsOnce() {
        val view = HostView(ctx)
        val h = h(ChannelHost(view, null))
        // The first call fills the shared cursorIds map. Later calls must reuse it, as the final
        // assertSame checks.
        h.setCursor("basic")
        val map = ChannelHost.cursorIds
        // Unknown kinds and null both fall back to type 1000.
        mapOf("resizeDownLeft" to 1016, "resizeUpLeft" to 1017, "grab" to 1020, "nope" to 1000, null to 1000).forEach { (k, t) ->
            h.setCursor(k)
            assertEquals(k, t, view.pointerIcon.type)
        }
        assertSame(map, ChannelHost.cursorIds)
    }

    @Test
    fun permissionReplies() {
        val r = Fake()
        // Only the order of replies is checked: the in-progress error comes first, then true.
        h(r).apply { g(); n(true) }
        assertEquals(listOf("permissionRequestInProgress: Another permission request is already in progress", true), r.log)
    }

    @Test
    fun createLoader() {
        val src = PluginHandler(28, m)
        // With no factories registered, kind 28 returns a ChainedLoader over the handler's own
        // target.
        assertSame(src.target, (src.createLoader(MultiLoaderFactory(emptyMap())) as ChainedLoader).source)
        val uris = object : Loader {}
        val f = MultiLoaderFactory(mapOf((Uri::class.java to AssetFileDescriptor::class.java) to object : LoaderFactory {
            override fun createLoader(factory: MultiLoaderFactory) = uris
        }))
        // Resources with kind 3 builds a ResourceLoader. Its URI loader comes from the factory
        // registered for Uri to AssetFileDescriptor.
        val loader = h(ctx.resources, 3).createLoader(f) as ResourceLoader
        assertEquals(listOf(ctx.resources, uris), listOf(loader.resources, loader.uriLoader))
    }

    @Test
    fun awaitValue() = runBlocking {
        // A non-null value returns at once. With null, awaitValue stays suspended until the flow
        // holds a non-null value.
        assertEquals("a", h(MutableStateFlow<String?>("a")).awaitValue())
        val flow = MutableStateFlow<String?>(null)
        val pending = async { h(flow).awaitValue() }
        yield()
        assertFalse(pending.isCompleted)
        flow.value = "b"
        assertEquals("b", pending.await())
    }

    @Test
    fun deriveKey() {
        val key = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
        // The expected key is SHA-256 over the counter 0,0,0,1, then the key bytes, then the
        // non-null inputs 9,8 and 7 in order. Null arguments add nothing, and the result keeps the
        // AES algorithm.
        val out = PluginHandler(12, m).deriveKey(key, byteArrayOf(9, 8), null, byteArrayOf(7), null, null)
        val md = MessageDigest.getInstance("SHA-256")
        md.update(byteArrayOf(0, 0, 0, 1))
        md.update(key.encoded)
        assertArrayEquals(md.digest(byteArrayOf(9, 8, 7)), out.encoded)
        assertEquals("AES", out.algorithm)
    }

    @Test
    fun parseConsumerLookup() {
        val p = PluginHandler(6, m)
        val json = """{"exists":true,"consumer_session":{"client_secret":"cs","email_address":"e"},"error_message":"m",
            "publishable_key":"pk","displayable_payment_details":{"default_card_brand":"visa","last_4":"4242"},"consent_ui":{"pane":"p"}}"""
        val summary = PaymentDetailsSummary("visa", null, null, "4242")
        val session = SessionJsonParser.Session("cs", "e")
        assertEquals(ConsumerLookup(true, session, "m", "pk", summary, ConsentUi(mapOf("pane" to "p"))), p.parseSession(JSONObject(json)))
        // exists given as a string reads as false, and missing objects become null. A saved count
        // of 0 is kept, not dropped.
        val other = JSONObject("""{"exists":"yes","displayable_payment_details":{"number_of_saved_payment_details":0}}""")
        assertEquals(ConsumerLookup(false, null, null, null, PaymentDetailsSummary(null, null, 0, null), null), p.parseSession(other))
    }

    @Test
    fun parseFingerprint() {
        var calls = 0
        // The time supplier runs once, for the complete JSON only. The object without muid parses
        // to null without calling it.
        val f = h({ calls++; 42L })
        assertEquals(FingerprintData(42, "g", "m", "s"), f.parseSession(JSONObject("""{"guid":"g","muid":"m","sid":"s"}""")))
        assertNull(f.parseFingerprint(JSONObject("""{"guid":"g","sid":"s"}""")))
        assertEquals(1, calls)
    }

    @Test
    fun mouseCursorChannel() {
        val view = HostView(ctx)
        val r = Fake()
        val call = MethodCall("activateSystemCursor", hashMapOf("kind" to "text"))
        // Kind 18 is run with three holders: a HostView, a plain View and no view. Only the
        // HostView's pointer icon changes.
        for (v in listOf(view, View(ctx), null)) h(ValueHolder(v?.let { h(ChannelHost(v, null)) }), 18).onMethodCall(call, r)
        h(object : plugin.PluginHost {}, 17).onMethodCall(call, r)
        assertEquals(1008, view.pointerIcon.type)
        // Of all the calls on r, exactly two reply: success true, then a cursor error.
        assertTrue(r.log.removeAt(1).toString().startsWith("error: Error when setting cursors: "))
        assertEquals(listOf(true), r.log)
        // Kind 17 casts its target, so a target that is not a plugin host throws
        // ClassCastException instead of replying.
        assertThrows(ClassCastException::class.java) { h(r, 17).onMethodCall(call, r) }
    }

    @Test
    fun platformViewsChannel() {
        val log = ArrayList<Any?>()
        var texture = 7L
        val handler = object : PlatformViewsHandler {
            override fun createHybridView(c: CreationRequest) { log += c }
            // Returns whatever texture is at call time. The test later sets it to -2 to reach the
            // fallback branches.
            override fun createView(c: CreationRequest) = texture.also { log += c }
            override fun offset(id: Int, top: Double, left: Double) {}
            override fun resize(q: ResizeRequest, cb: ResultCallback) = cb.run(q.width, 2.0)
            override fun clearFocus(id: Int) = throw IllegalStateException("gone")
            override fun synchronizeToNativeViewHierarchy(sync: Boolean) {}
            override fun onTouch(t: TouchEvent) { log += t }
            override fun setDirection(id: Int, direction: Int) {}
            override fun dispose(id: Int) {}
        }
        val r = Fake()
        fun call(method: String, args: Any?) = h(ChannelHost(null, handler), 19).onMethodCall(MethodCall(method, args), r)
        val view = mapOf("viewType" to "t", "direction" to 0, "width" to 3.0, "height" to 4.0)
        // Hybrid creation leaves the size at 0 and uses mode 3. It wraps params in a ByteBuffer
        // and replies null.
        call("create", view + mapOf("id" to 1, "hybrid" to true, "params" to byteArrayOf(1)))
        call("create", view + mapOf("id" to 2, "top" to 1.0))
        texture = -2
        // With a -2 result and hybridFallback set, the request is logged as mode 2 and the reply
        // is null.
        call("create", view + mapOf("id" to 3, "hybridFallback" to true))
        // Without hybridFallback, the same -2 result throws AssertionError after the request has
        // been logged.
        assertThrows(AssertionError::class.java) { call("create", view + mapOf("id" to 4)) }
        // resize replies with the callback's values: width 5.0 and the handler's fixed height 2.0.
        call("resize", mapOf("id" to 1, "width" to 5.0, "height" to 6.0))
        call("clearFocus", 1)
        // The doubles 1.0 are narrowed to 1f and the last element, 9, is widened to Long in the
        // TouchEvent.
        call("touch", listOf(1, 2, 3, 0, 1, "p", "c", 0, 0, 1.0, 1.0, 0, 0, 0, 0, 9))
        call("other", null)
        val create = CreationRequest(4, "t", 0.0, 0.0, 3.0, 4.0, 0, 1, null)
        assertEquals(listOf(
            CreationRequest(1, "t", 0.0, 0.0, 0.0, 0.0, 0, 3, ByteBuffer.wrap(byteArrayOf(1))),
            create.copy(viewId = 2, top = 1.0), create.copy(viewId = 3, mode = 2), create,
            TouchEvent(1, 2, 3, 0, 1, "p", "c", 0, 0, 1f, 1f, 0, 0, 0, 0, 9L)
        ), log)
        // The exception thrown by clearFocus becomes an error reply carrying its text, at index 4
        // of the reply log.
        assertTrue(r.log.removeAt(4).toString().startsWith("error: java.lang.IllegalStateException: gone"))
        assertEquals(listOf(null, 7L, null, mapOf("width" to 5.0, "height" to 2.0), null, "notImplemented"), r.log)
    }

    @Test
    fun scribeChannel() {
        val imm = ctx.getSystemService(InputMethodManager::class.java)!!
        val r = Fake()
        for (m in listOf("Scribe.isFeatureAvailable", "Scribe.startStylusHandwriting", "Scribe.isStylusHandwritingAvailable", "x"))
            // Each method uses a new handler wrapping a new E_2. The empty holder's call sends no
            // reply, as the four-item expected log shows.
            h(ValueHolder(E_2(imm, View(ctx))), 20).onMethodCall(MethodCall(m, null), r)
        h(ValueHolder(null), 20).onMethodCall(MethodCall("x", null), r)
        val available = imm.isStylusHandwritingAvailable
        assertEquals(listOf(available, null, available, "notImplemented"), r.log)
    }

    @Test
    fun spellCheckChannel() {
        val plugin = io.flutter.plugin.editing.g_2()
        val r = Fake()
        val h = h(ValueHolder(plugin), 3)
        // initiateSpellCheck hands the locale, the text and the reply object to the plugin without
        // replying. Any other method replies notImplemented.
        h.onMethodCall(MethodCall("SpellCheck.initiateSpellCheck", arrayListOf("en", "teh")), r)
        h.onMethodCall(MethodCall("other", null), r)
        assertEquals(listOf("en", "teh", r), listOf(plugin.locale, plugin.text, plugin.result))
        assertEquals(listOf("notImplemented"), r.log)
    }

    @Test
    fun createSession() = runBlocking {
        val repo = Fake(Result.success(DetailsResult("d")))
        val x = ExtraInfo(null)
        assertEquals(DetailsResult("d"), h(repo).createSession("k", "a", "1", "3", "4", "2", x, 7, "8", "6").getOrNull())
        // The arguments come in a different order from SessionParams' fields, and this log shows
        // how each one maps. RequestOptions gets the key, 4 and the second argument.
        assertEquals(listOf(SessionParams("1", "2", "3", "4", x, "6", 7, "8"), RequestOptions("k", 4, "a")), repo.log)
    }

    @Test
    fun confirmDetails() = runBlocking {
        val ok = Fake(Result.success(DetailsResult("d")))
        val h = h(ok)
        val input = SingleInput("v", null)
        // A secret not in the pi_ form fails without reaching the repository, so the log has no
        // entry for it.
        assertTrue(h.confirmPaymentDetails("k", "bad", null, null, input).isFailure)
        assertEquals(DetailsResult("d"), h.confirmPaymentDetails("k", "pi_1_secret_2", "a", "r", input).getOrThrow())
        assertEquals(listOf("pi_1_secret_2", BasicDetailsParams("pi_1_secret_2", "v", "r", null), RequestOptions("k", 4, "a")), ok.log)
        val down = IllegalStateException("down")
        // A repository failure is returned as that same exception, unwrapped.
        assertSame(down, PluginHandler(Fake(Result.failure(down)), 0).confirmSetupDetails("k", "seti_1_secret_2", null, null, input).exceptionOrNull())
    }

    @Test
    fun requestAccess() {
        val h = h(null)
        val pending = h.requestAccess()
        // Until StartupLoader reports loaded, the state holds false. It turns true when onLoaded
        // runs, and later requests get a LoadedState that is already true.
        assertFalse(pending.value)
        StartupLoader.getInstance().onLoaded()
        assertTrue(pending.value)
        assertTrue(h.requestAccess().let { it is LoadedState && it.value })
    }

    @Test
    fun constructorsFillTargetPerKind() {
        // Each Byte-overload kind makes its own target. Kind 11 gives an AtomicInteger at 0, 12 a
        // PluginHandler with no target, 28 a LoaderSource and 3 a NodeProviderApi26.
        assertEquals(0, (PluginHandler(11, m).target as AtomicInteger).get())
        assertNull((PluginHandler(12, m).target as PluginHandler).target)
        assertTrue(PluginHandler(28, m).target is LoaderSource)
        assertTrue(PluginHandler(3, m).target is NodeProviderApi26)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The View-and-Window constructor wraps a WindowControllerApi35.
        assertTrue(PluginHandler(View(activity), activity.window).target is WindowControllerApi35)
    }
}
