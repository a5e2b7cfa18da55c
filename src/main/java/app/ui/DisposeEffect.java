/*
 * Coroutine body that disposes a held Disposable when it runs and does nothing when none was
 * given. invoke creates a fresh copy through create with the given completion and runs the body at
 * once, so disposal happens inside that invoke call.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lifecycle.Disposable;

import lifecycle.DisposableImpl;

public final class DisposeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Disposable disposable;

    public DisposeEffect(Disposable disposable, Continuation continuation) {
        super(2, continuation);
        this.disposable = disposable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown first, so dispose is not reached in that case.
        ResultKt.throwOnFailure(result);
        Disposable disposable = this.disposable;
        // A null disposable makes the body a no-op; a non-null one must be a DisposableImpl, or
        // the cast throws ClassCastException.
        if (disposable != null) {
            ((DisposableImpl) disposable).dispose();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((DisposeEffect) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisposeEffect(this.disposable, continuation);
    }
}
