package app.startup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ob.m;

/**
 * Resumption frame for the repository's tenthStep. It re-enters that method with itself.
 */
public final class TenthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository repository;

    public TenthStepContinuation(PaymentRepository paymentRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit so tenthStep treats this frame as resuming and reuses it.
        this.label |= Integer.MIN_VALUE;
        Object tenthStep = this.repository.tenthStep(null, null, null, this);

        // The suspension marker must pass through unwrapped. Any other result is wrapped.
        return tenthStep == CoroutineSingletons.COROUTINE_SUSPENDED ? tenthStep : new m(tenthStep);
    }
}
