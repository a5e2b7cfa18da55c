/*
 * DirectExecutor runs a task at once on the calling thread and lets the task's exception reach the
 * caller.
 */
package internal.dispatch

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class DirectExecutorTest {
    @Test
    fun runsAtOnceOnCallerThreadAndRethrows() {
        var thread: Thread? = null
        DirectExecutor.execute { thread = Thread.currentThread() }
        assertSame(Thread.currentThread(), thread)
        // The exception is not wrapped, so the caller sees the original type and message.
        val e = assertThrows(IllegalStateException::class.java) { DirectExecutor.execute { error("boom") } }
        assertEquals("boom", e.message)
    }
}
