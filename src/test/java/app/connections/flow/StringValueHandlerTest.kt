/*
 * Tests StringValueHandler, which applies its string value to an argument according to a kind:
 * copying it into state objects, setting semantics properties, updating form fields, setting a
 * deeplink step, loading HTML into a WebView, or filling screen fields.
 */
package app.connections.flow

import A7.M_2
import A7.N_2
import A7.P_2
import Q7.e_2
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StringValueHandlerTest {
    private fun run(kind: Int, arg: Any?, value: String? = "v") = StringValueHandler(value, kind).invoke(arg)

    @Test
    fun paneAndScreenStatesTakeTheValue() {
        val async = e_2(null)
        val pane = P_2(async, null, async, false)
        assertEquals(P_2(async, M_2("v"), async, false), run(0, pane))
        val before = System.currentTimeMillis()
        // Kind 1 also stamps the value with the current time, checked against a window around the
        // call.
        val timed = (run(1, pane) as P_2).c as N_2
        assertEquals("v", timed.value)
        assertTrue(timed.time in before..System.currentTimeMillis())
        assertEquals(C7.d_2(async, async, C7.c_2("v")), run(2, C7.d_2(async, async, null)))
    }

    @Test
    fun semanticsKindsSetTheirProperty() {
        fun set(kind: Int, value: String?): Map<String, Any?> = SemanticsPropertyReceiver().also { run(kind, it, value) }.properties
        val names = mapOf(3 to "ContentDescription", 4 to "Text", 6 to "ContentDescription", 13 to "ContentDescription",
            14 to "ContentDescription", 15 to "StateDescription")
        for ((kind, name) in names) assertEquals(mapOf(name to "v"), set(kind, "v"))
        // Kind 5 builds a test tag by appending the value to a fixed prefix.
        assertEquals(mapOf("TestTag" to "manage_screen_chevron_icon_v"), set(5, "v"))
        // With a null value kind 6 sets nothing, while kind 13 still sets the content description,
        // to null.
        assertEquals(listOf(emptyMap(), mapOf("ContentDescription" to null)), listOf(set(6, null), set(13, null)))
    }

    @Test
    fun formKindsUpdateTheFieldTheyName() {
        val form = Q7.h_2("old", Q7.j_2("old"))
        // Kind 7 also resets the first position to Q7.J_2.a; kinds 8 to 10 replace only the first
        // position and keep the second.
        assertEquals(Q7.h_2(Q7.J_2.a, Q7.j_2("v")), run(7, form))
        assertEquals(Q7.h_2(Q7.K_2("v"), Q7.j_2("old")), run(8, form))
        assertEquals(Q7.h_2(Q7.H_2("v"), Q7.j_2("old")), run(9, form))
        assertEquals(Q7.h_2(Q7.H_2("v"), Q7.j_2("old")), run(10, form))
    }

    @Test
    fun deeplinkKindSetsTheIntermediateStepWithTheValue() {
        // Kind 11 turns the leading flag from true to false and fills the last two positions with
        // the intermediate deeplink step and the value.
        assertEquals(
            a7.x_2(false, "c", a7.w_2.INTERMEDIATE_DEEPLINK, a7.z_2("v")),
            run(11, a7.x_2(true, "c", null, null))
        )
    }

    @Test
    fun htmlKindLoadsTheValueIntoTheWebView() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        run(12, webView, "<b>hi</b>")
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        // The HTML goes in with no base or history URL, as text/html in UTF-8.
        assertEquals(listOf(null, "<b>hi</b>", "text/html", "UTF-8", null),
            listOf(loaded.baseUrl, loaded.data, loaded.mimeType, loaded.encoding, loaded.historyUrl))
    }

    @Test
    fun screenKindsPutTheValueInTheSecondOrThirdField() {
        val screen = w7.o_2(1, "b", "c", 4, 5, 6)
        assertEquals(w7.o_2(1, "v", "c", 4, 5, 6), run(16, screen))
        assertEquals(w7.o_2(1, "b", "v", 4, 5, 6), run(17, screen))
    }
}
