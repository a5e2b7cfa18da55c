/*
 * Checks that NotifyCallbackLambda, when run, reports null through the view model's result
 * callback. It also checks that resuming it with a failure hands the exception to its completion
 * without reporting a second time.
 */
package paymentsheet.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test

class NotifyCallbackLambdaTest {
    @Test
    fun reportsNullUnlessTheResumeFailed() {
        val results = ArrayList<Any?>()
        val viewModel = PaymentSheetViewModel(SheetHolder(), { result: Any? -> results.add(result) }, { _: Any?, _: Any? -> null })
        NotifyCallbackLambda(viewModel, null).invoke(CoroutineScope(Job()), null)
        assertEquals(listOf(null), results)

        var outcome: Result<Any?>? = null
        // The result list still holding one entry afterwards shows that the failed resume reported
        // nothing.
        NotifyCallbackLambda(viewModel, Continuation(EmptyCoroutineContext) { outcome = it })
            .resumeWith(Result.failure(IllegalStateException("failed")))
        assertEquals("failed", outcome!!.exceptionOrNull()!!.message)
        assertEquals(1, results.size)
    }
}
