/*
 * Holds resume state for ConfirmRepository.confirm. Resuming stores the value, marks the label,
 * and calls confirm again with itself.
 */
package paymentsheet.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final ConfirmRepository this$0;
    public Object result;
    public int label;

    public StateContinuation(ConfirmRepository confirmRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = confirmRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit tells the callee that this continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, this returns confirm's result without wrapping it
        // in Result.
        return this.this$0.confirm(null, this);
    }
}
