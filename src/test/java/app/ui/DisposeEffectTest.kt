/*
 * DisposeEffect calls its disposable's action once per invoke and returns Unit when it has no
 * disposable. When its continuation is resumed with a failure, it passes the failure on without
 * disposing again.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import lifecycle.DisposableImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DisposeEffectTest {
    @Test
    fun disposesOncePerRunSkipsNullAndThrowsAFailedResumeFirst() {
        var disposals = 0
        val effect = DisposeEffect(DisposableImpl { disposals++ }, null)
        effect.invoke(null, null)
        effect.invoke(null, null)
        assertEquals(2, disposals)
        // A null disposable is skipped, not dereferenced.
        assertEquals(Unit, DisposeEffect(null, null).invoke(null, null))

        var outcome: Result<Any?>? = null
        val failure = IllegalStateException("down")
        effect.create(null, Continuation(EmptyCoroutineContext) { outcome = it }).resumeWith(Result.failure(failure))
        assertSame(failure, outcome!!.exceptionOrNull())
        // The count is still 2, so the failed resume did not reach the dispose call.
        assertEquals(2, disposals)
    }
}
