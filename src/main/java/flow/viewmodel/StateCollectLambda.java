/*
 * A two-argument suspend lambda. invoke builds a fresh copy through create and drives
 * invokeSuspend with Unit. Label 0 starts collectLatest on viewModel.stateLiveData, and label 1
 * resumes once that collection ends, returning Unit. With collectLatest, a newer emission cancels
 * a handler still running for an older one.
 */
package flow.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects the saved "state" flow and hands each FlowState to SheetCallbacks.
 */
public final class StateCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlowViewModel viewModel;
    public int label;

    public StateCollectLambda(FlowViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; each copy shares viewModel but has its own label, so
        // separate runs do not share progress.
        return new StateCollectLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a CoroutineScope, or the cast throws a ClassCastException.
        return ((StateCollectLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call so that a resumption after suspension lands in
                // case 1.
                label = 1;
                if (FlowKt.collectLatest(viewModel.stateLiveData, new SheetCallbacks(viewModel, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
