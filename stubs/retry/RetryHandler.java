// Stand-in for Stripe's retrying request runner; runs its call again after each failure, up to its retries.
package retry;

import flow.viewmodel.RetryContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class RetryHandler {
    public final Function2 call;
    public int retriesLeft;
    public Object input;

    public RetryHandler(Function2 call, int retries) {
        this.call = call;
        this.retriesLeft = retries;
    }

    public final Object attempt(Object input, Continuation completion) {
        RetryContinuation frame;
        if (completion instanceof RetryContinuation && (((RetryContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (RetryContinuation) completion;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new RetryContinuation(this, completion);
            this.input = input;
        }
        Object value = frame.value;
        while (true) {
            if (frame.labelBits == 0) {
                frame.labelBits = 1;
                try {
                    value = call.invoke(this.input, frame);
                } catch (Exception e) {
                    value = ResultKt.createFailure(e);
                }
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            }
            frame.labelBits = 0;
            try {
                ResultKt.throwOnFailure(value);
                return value;
            } catch (Exception e) {
                if (retriesLeft-- <= 0) throw e;
            }
        }
    }
}
