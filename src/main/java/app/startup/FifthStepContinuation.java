/*
 * Continuation for PaymentRepository.fifthStep: resuming stores the incoming value, flags label
 * and re-enters fifthStep with three null arguments and this object.
 */
package app.startup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ob.m;

public final class FifthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository repository;

    public FifthStepContinuation(PaymentRepository paymentRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR only adds the sign bit; label 1 becomes Integer.MIN_VALUE + 1, so the low bits
        // are kept.
        this.label |= Integer.MIN_VALUE;
        Object fifthStep = this.repository.fifthStep(null, null, null, this);

        // COROUTINE_SUSPENDED is returned as is so suspension propagates; other results are
        // wrapped in an m.
        return fifthStep == CoroutineSingletons.COROUTINE_SUSPENDED ? fifthStep : new m(fifthStep);
    }
}
