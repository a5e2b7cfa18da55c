/*
 * Coroutine body that, once started in a scope, rethrows any failure it was resumed with, then
 * calls the view model's result callback with null.
 */
package paymentsheet.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentSheetViewModel this$0;

    public NotifyCallbackLambda(PaymentSheetViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call returns a new instance bound to the same view model; the scope value is not
        // stored.
        return new NotifyCallbackLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException.
        return ((NotifyCallbackLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Passes null where CustomerInfoUpdateLambda passes a SelectionResult.
        this.this$0.resultCallback.invoke(null);
        return Unit.INSTANCE;
    }
}
