/*
 * Saved state for a suspended fetchCustomer call on the view model. Its fields keep locals across
 * suspension, and resuming re-enters fetchCustomer with this object.
 */
package paymentsheet.ui;

import kotlin.coroutines.Continuation;
import core.Result;
import customerdata.CustomerData;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceContinuation extends ContinuationImpl {
    public final PaymentSheetViewModel this$0;
    public PaymentSheetViewModel target;
    public CustomerData customerData;
    public Object data;
    public Object input;
    /**
     * Records where fetchCustomer resumes; its sign bit is set on resume.
     */
    public int label;

    public DataSourceContinuation(PaymentSheetViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // sign bit tells the callee that this continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.fetchCustomer(null, this);
        // The suspension marker passes through unchanged; any finished value is wrapped in Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
