package app.startup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ob.m;

/**
 * Resumption frame for the repository's thirteenthStep. It re-enters that method with itself as
 * the continuation.
 */
public final class ThirteenthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository repository;

    public ThirteenthStepContinuation(PaymentRepository paymentRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit so thirteenthStep treats this frame as resuming and reuses it.
        this.label |= Integer.MIN_VALUE;
        Object thirteenthStep = this.repository.thirteenthStep(null, null, this);

        // The suspension marker must pass through unwrapped. Any other result is wrapped.
        return thirteenthStep == CoroutineSingletons.COROUTINE_SUSPENDED ? thirteenthStep : new m(thirteenthStep);
    }
}
