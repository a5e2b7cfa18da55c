package paymentsheet.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that reports a null result to the view model's resultCallback.
 */
public final class NotifyCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentSheetViewModel this$0;

    public NotifyCallbackLambda(PaymentSheetViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotifyCallbackLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so concurrent invocations never share coroutine
        // state.
        return ((NotifyCallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here, before the callback is ever invoked.
        ResultKt.throwOnFailure(obj);
        this.this$0.resultCallback.invoke(null);
        return Unit.INSTANCE;
    }
}
