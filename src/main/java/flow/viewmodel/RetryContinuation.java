/*
 * Keeps the last result and label bits for RetryHandler.attempt. On resumption it stores the
 * result, sets the sign bit of labelBits and calls attempt again with a null argument and this
 * object.
 */
package flow.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import retry.RetryHandler;

public final class RetryContinuation extends ContinuationImpl {
    public final RetryHandler owner;
    public Object value;
    public int labelBits;

    public RetryContinuation(RetryHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.attempt(null, this);
    }
}
