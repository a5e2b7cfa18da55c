/*
 * Continuation for PaymentRepository.ninthStep: on resume it saves the incoming value, flags label
 * and re-enters ninthStep with three nulls and itself. It also carries slots for a repository, a
 * List and a RequestParams.
 */
package app.startup;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ob.m;

import request.RequestParams;

public final class NinthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * invokeSuspend leaves these three fields untouched; they contain only what ninthStep puts
     * there.
     */
    public PaymentRepository spilledRepository;
    public List items;
    public RequestParams params;
    public final PaymentRepository repository;

    public NinthStepContinuation(PaymentRepository paymentRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object ninthStep = this.repository.ninthStep(null, null, null, this);

        // COROUTINE_SUSPENDED propagates unwrapped so the caller suspends too; finished values are
        // wrapped in an m.
        return ninthStep == CoroutineSingletons.COROUTINE_SUSPENDED ? ninthStep : new m(ninthStep);
    }
}
