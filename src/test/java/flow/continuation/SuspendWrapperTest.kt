/*
 * While its step is suspended, SheetHolder.process keeps the pending value in the holder. Once the
 * step resumes, the step's result replaces that value.
 */
package flow.continuation

import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendWrapperTest {
    @Test
    fun holdsThePendingSheetUntilTheStepResumes() = runBlocking {
        val holder = SheetHolder()
        val built = CompletableDeferred<Any?>()
        val step: suspend (Any?) -> Any? = { input -> "${built.await()} for $input" }
        // UNDISPATCHED runs the body at once up to its first suspension, so the holder can be
        // checked before the deferred completes.
        val processing = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                SheetHolder.process(holder, step as (Any?, Any?) -> Any?, "card", "pending", it)
            }
        }
        assertEquals("pending", holder.sheet)
        built.complete("sheet")
        assertEquals("sheet for card", processing.await())
        // The holder keeps the very object the step returned.
        assertSame(processing.await(), holder.sheet)
    }
}
