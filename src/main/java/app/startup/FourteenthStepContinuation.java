/*
 * Continuation for PaymentRepository.fourteenthStep: on resume it records the incoming value,
 * flags label and re-enters fourteenthStep with two nulls and itself. Besides result and label, it
 * carries slots for a repository, a String and a RequestParams.
 */
package app.startup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ob.m;

import request.RequestParams;

public final class FourteenthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * invokeSuspend never reads or writes these three fields; they hold only what fourteenthStep
     * stores in them.
     */
    public PaymentRepository spilledRepository;
    public String id;
    public RequestParams params;
    public final PaymentRepository repository;

    public FourteenthStepContinuation(PaymentRepository paymentRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits unchanged, so label 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        Object fourteenthStep = this.repository.fourteenthStep(null, null, this);

        // COROUTINE_SUSPENDED goes back unchanged; a completed result is wrapped in an m.
        return fourteenthStep == CoroutineSingletons.COROUTINE_SUSPENDED ? fourteenthStep : new m(fourteenthStep);
    }
}
