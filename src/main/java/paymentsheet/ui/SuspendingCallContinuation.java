/*
 * Saved state for a suspended fetchCustomerInfo call on the view model. Its fields keep the
 * target, tag, customer info and held flag across suspension points.
 */
package paymentsheet.ui;

import core.Result;
import customers.CustomerInfo;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public final PaymentSheetViewModel this$0;
    public PaymentSheetViewModel target;
    public String tag;
    public CustomerInfo customerInfo;
    public boolean wasHeld;
    public Object result;
    /**
     * Records where fetchCustomerInfo resumes; its sign bit is set on resume.
     */
    public int label;

    public SuspendingCallContinuation(PaymentSheetViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit tells the callee that this continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.fetchCustomerInfo(null, this);
        // The suspension marker is returned as is; a finished value is wrapped in Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
