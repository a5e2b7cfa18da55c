/*
 * Drives the continuation frames behind PaymentRepository's suspend steps by hand. The
 * repository's request function records each request, parks its continuation in waiting and
 * returns COROUTINE_SUSPENDED. Each frame can therefore be resumed in turn, and the follow-up
 * request it sends can be read from sent. start runs one step in a bare coroutine and returns a
 * probe that gives null until the coroutine finishes, then its Result.
 */
package app.startup

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import request.RequestParams

class FirstStepContinuationTest {
    private val sent = mutableListOf<Any?>()
    private val waiting = mutableListOf<Continuation<Any?>>()
    private val repository = PaymentRepository(null) { request, frame ->
        sent += request
        waiting += frame
        COROUTINE_SUSPENDED
    }

    /**
     * Uses suspendCoroutineUninterceptedOrReturn, so the step runs at once on the test thread and
     * gets the raw continuation as its frame.
     */
    private fun start(step: (Continuation<Any?>) -> Any?): () -> Result<Any?>? {
        var outcome: Result<Any?>? = null
        suspend { suspendCoroutineUninterceptedOrReturn<Any?> { step(it) } }
            .startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
        return { outcome }
    }

    @Test
    fun resumedFramesGoOnWithTheirStepAndHandBackItsResultWrapped() {
        val first = start { repository.firstStep(1, 2, 3, 4, 5, it) }
        assertEquals(listOf("firstStep", 1, 2, 3, 4, 5), sent.last())
        assertTrue(waiting.last() is FirstStepContinuation)
        // Resuming the parked frame ends the first step, and its value comes back wrapped in an
        // ob.m.
        waiting.last().resume("one")
        assertEquals("one", (first()!!.getOrThrow() as ob.m).value)

        val params = RequestParams()
        val seventh = start { repository.seventhStep(listOf("item"), "x", params, it) }
        assertEquals(listOf("seventhStep", "x", params), sent.last())
        // The seventh step suspends twice. The first resume sends a second request carrying the
        // item list, params and the first answer, and the coroutine stays unfinished until the
        // second resume.
        waiting.last().resume("a")
        assertEquals(listOf("seventhStep", listOf("item"), params, "a"), sent.last())
        assertNull(seventh())
        waiting.last().resume("b")
        assertEquals("b", (seventh()!!.getOrThrow() as ob.m).value)

        val fourteenth = start { repository.fourteenthStep("id_1", params, it) }
        waiting.last().resume("c")
        assertEquals(listOf("fourteenthStep", "id_1", params, "c"), sent.last())
        waiting.last().resume("d")
        assertEquals("d", (fourteenth()!!.getOrThrow() as ob.m).value)

        val failure = IllegalStateException("down")
        val sixth = start { repository.sixthStep("a", "b", it) }
        // An exception resumed into the frame becomes the coroutine's failure as the same object.
        waiting.last().resumeWithException(failure)
        assertSame(failure, sixth()!!.exceptionOrNull())
    }

    @Test
    fun frameResumedWithoutAStepStartedFails() {
        val frame = ThirdStepContinuation(repository, null)
        // A label with no matching state makes invokeSuspend throw the standard
        // resume-before-invoke error.
        frame.label = 5
        val thrown = runCatching { frame.invokeSuspend("x") }.exceptionOrNull()
        assertEquals("call to 'resume' before 'invoke' with coroutine", thrown?.message)
    }
}
