/*
 * Tests ActionDispatch, a two-argument function whose constructor opcode selects what invoke does
 * with its state and argument. Tests group opcodes by effect: copying a state with the argument
 * placed in one field, calling composables, small value transforms, folding coroutine contexts,
 * filtering form fields, and configuring an HTTP connection from a request.
 */
package app.connections.flow

import A7.P_2
import Q7.e_2
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.asContextElement
import na.P0_2
import na.T0_2
import na.n1_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ActionDispatchTest {
    private fun run(opcode: Int, state: Any?, arg: Any?) = ActionDispatch(opcode).invoke(state, arg)
    private val old = e_2("old")
    private val new = e_2("new")

    @Test
    fun stateCopiesPutTheAsyncValueInTheFieldTheyName() {
        val pane = P_2(old, "c", old, true)
        assertEquals(P_2(new, "c", old, true), run(0, pane, new))
        assertEquals(P_2(new, "c", old, true), run(1, pane, new))
        assertEquals(B7.c_2(new), run(3, null, new))
        val screen = C7.d_2(old, old, C7.c_2("v"))
        assertEquals(C7.d_2(old, new, C7.c_2("v")), run(6, screen, new))
        assertEquals(C7.d_2(new, old, C7.c_2("v")), run(7, screen, new))
        assertEquals(D7.o_2(new, "b"), run(9, D7.o_2(old, "b"), new))
    }

    @Test
    fun composableOpcodesCallTheirComposableWithTheComposer() {
        val composer = runtime.Composer()
        // Each of these opcodes returns Unit after calling into the composer; the recorded names,
        // each with flag 1, are checked afterwards as one list.
        for (opcode in listOf(2, 4, 5, 8, 10, 11)) assertEquals(Unit, run(opcode, composer, null))
        val names = listOf("x0.c_2.q", "ea.Q0_2.l", "o4.h_2.q", "Eb.a_2.q", "G9.B1_2.d")
        assertEquals(names.map { listOf(it, 1) }, composer.recorded)
        // A "g changed=1" line must also appear under log tag c_2.
        assertTrue(ShadowLog.getLogsForTag("c_2").any { it.msg == "g changed=1" })
    }

    @Test
    fun valueOpcodes() {
        val v = Tb.v_2()
        assertEquals(listOf("s", true, v, Unit), listOf(run(12, "s", 0), run(15, true, 0), run(21, v, 0), run(22, 0, 0)))
        // Opcode 13 is true only when both inputs are false: (false, false) gives true, and either
        // input being true gives false.
        assertEquals(listOf(true, false, false), listOf(run(13, false, false), run(13, true, false), run(13, false, true)))
        assertEquals(5, run(18, 4, null))
        assertEquals(listOf("v", null), listOf(run(24, true, n1_2("v")), run(27, false, n1_2("v"))))
        assertEquals(listOf(sa.a_2("x", true), sa.a_2("y", false), sa.a_2("z", true)),
            listOf(run(25, true, "x"), run(28, false, "y"), run(40, true, "z")))
        val first = E8.m()
        val fallback = E8.m()
        // Opcode 26 takes the head of the list when it is non-null, otherwise the fallback:
        // [first] gives first, while [] and [null, first] give fallback, since only the first
        // element is looked at.
        assertEquals(listOf(first, fallback, fallback),
            listOf(listOf(first), emptyList(), listOf(null, first)).map { run(26, it, fallback) })
    }

    @Test
    fun contextOpcodesAddAndCountThreadContextElements() {
        val name = CoroutineName("n")
        assertEquals(listOf(name, name), listOf(run(16, EmptyCoroutineContext, name), run(17, EmptyCoroutineContext, name)))
        val one = ThreadLocal<String>().asContextElement("a")
        val context = name + one + ThreadLocal<String>().asContextElement("b")
        // Opcode 19 counts thread context elements during a fold: starting at 0, CoroutineName is
        // skipped, the first such element is returned as itself, and a second turns the result
        // into 2.
        assertSame(one, (name + one).fold(0 as Any?) { count, element -> run(19, count, element) })
        assertEquals(2, context.fold(0 as Any?) { count, element -> run(19, count, element) })
        assertSame(one, context.fold(null as Any?) { found, element -> run(20, found, element) })
    }

    @Test
    fun hiddenFieldsAreDroppedAndSectionsExpanded() {
        val fields = listOf(T0_2("a"), T0_2("h"), P0_2("s", listOf(T0_2("x"), T0_2("h"))))
        val expanded = fields.take(2) + (fields[2] as P0_2).b
        // Section children are spliced in place after the top-level fields, giving a, h, x, h;
        // hiding "h" removes both copies, leaving a and x.
        assertEquals(listOf(expanded[0], expanded[2]), run(23, fields, setOf("h")))
        assertEquals(expanded, run(23, fields, emptySet<String>()))
    }

    /**
     * Stream, connect and disconnect are overridden so no network is touched, and closing the body
     * is recorded.
     */
    private class Recording : HttpURLConnection(URL("http://127.0.0.1/")) {
        var closed = false
        val body = object : ByteArrayOutputStream() {
            override fun close() {
                closed = true
            }
        }

        override fun getOutputStream() = body
        override fun connect() = Unit
        override fun disconnect() = Unit
        override fun usingProxy() = false
    }

    @Test
    fun connectionIsConfiguredFromTheRequest() {
        val get = Recording()
        run(14, get, O6.Y_2(O6.W_2.GET, mapOf("A" to "1"), mapOf("X" to "2"), true, byteArrayOf(1)))
        // For this GET the body is never written and doOutput stays false; only the first header
        // map is applied and useCaches matches the boolean passed.
        assertEquals(listOf(O6.n_2.a, O6.n_2.b, true, "GET", "1", null, false, 0),
            listOf(get.connectTimeout, get.readTimeout, get.useCaches, get.requestMethod, get.getRequestProperty("A"),
                get.getRequestProperty("X"), get.doOutput, get.body.size()))
        val post = Recording()
        run(14, post, O6.Y_2(O6.W_2.POST, mapOf("A" to "1"), mapOf("X" to "2"), false, "body".toByteArray()))
        // For POST both header maps are applied, the body is written and its stream is closed
        // afterwards.
        assertEquals(listOf(false, "POST", "1", "2", true, "body", true),
            listOf(post.useCaches, post.requestMethod, post.getRequestProperty("A"), post.getRequestProperty("X"),
                post.doOutput, post.body.toString(), post.closed))
    }
}
