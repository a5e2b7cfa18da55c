/*
 * RetryHandler.attempt calls the suspending step again after each failure that follows a
 * suspension. It passes the same input each time, and here it succeeds on the third call.
 */
package flow.viewmodel

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import retry.RetryHandler

class RetryContinuationTest {
    @Test
    fun retriesAfterEachSuspendedFailure() = runBlocking {
        val seen = mutableListOf<Any?>()
        // yield makes each call suspend before it throws, so the failure comes back through a
        // resumed continuation.
        val call: suspend (Any?) -> Any? = { input ->
            seen += input
            yield()
            if (seen.size < 3) throw IllegalStateException("try ${seen.size}")
            "done $input"
        }
        assertEquals("done x", RetryHandler(call as (Any?, Any?) -> Any?, 2).attempt("x"))
        assertEquals(listOf("x", "x", "x"), seen)
    }
}
