/*
 * Coroutine body that installs an HTTP response cache in a directory under the cache directory of
 * the repository's context. Calling invoke with a scope and a completion builds a fresh instance
 * through create and runs its body straight away. The body never suspends, so the install finishes
 * inside that invoke call.
 */
package app.startup;

import android.net.http.HttpResponseCache;

import java.io.File;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResponseCacheInstaller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentRepository repository;

    public ResponseCacheInstaller(PaymentRepository paymentRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed incoming result is thrown here, before any file or cache work starts.
            ResultKt.throwOnFailure(result);
            File file = new File(this.repository.context.getCacheDir(), "stripe_api_repository_cache");
            // 10485760 bytes is 10 × 1024 × 1024, so the cache is capped at 10 MiB.
            HttpResponseCache.install(file, 10485760L);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, including a checked IOException from install, reaches the caller
            // unchanged instead of wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((ResponseCacheInstaller) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        // The value the body returns is discarded; invoke always answers Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance around the same repository, so the installer can be
        // started more than once.
        return new ResponseCacheInstaller(this.repository, continuation);
    }

    // Rethrows any throwable, including checked exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
