/*
 * When resumed with a failure, the installer's coroutine body hands that failure on and leaves the
 * HTTP response cache uninstalled; a direct invoke installs it. The failed run comes first, so the
 * null check proves no cache existed before invoke installed one with the asserted size and
 * directory.
 */
package app.startup

import android.net.http.HttpResponseCache
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ResponseCacheInstallerTest {
    @Test
    fun installsTheCacheUnlessResumedWithAFailure() {
        val context = RuntimeEnvironment.getApplication()
        val installer = ResponseCacheInstaller(PaymentRepository(context, null), null)
        var outcome: Result<Any?>? = null
        val failure = IllegalStateException("down")
        // create wraps the test callback in a continuation, and resuming it with a failure must
        // pass that same exception to the callback instead of installing the cache.
        installer.create(null, Continuation(EmptyCoroutineContext) { outcome = it }).resumeWith(Result.failure(failure))
        assertSame(failure, outcome!!.exceptionOrNull())
        assertNull(HttpResponseCache.getInstalled())

        assertEquals(Unit, installer.invoke(null, null))
        val cache = HttpResponseCache.getInstalled()
        assertEquals(10485760L, cache.maxSize())
        // The directory sits in a field of the Robolectric shadow, so it is read by reflection and
        // compared with a folder under the app's cache dir.
        val directory = ReflectionHelpers.getField<File>(Shadow.extract(cache), "directory")
        assertEquals(File(context.cacheDir, "stripe_api_repository_cache"), directory)
    }
}
