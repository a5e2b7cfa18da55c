package flow.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import paymentsheet.ui.SheetConfig;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import sheets.SheetState;

/**
 * Saves a new FlowState built from the captured request and config under the "state" key.
 * FlowViewModel.getState reads that same key, so both must stay in step.
 */
public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetLoader owner;
    public final SheetState request;
    public final SheetConfig config;

    public StateUpdateLambda(SheetLoader stateLambda,SheetState request,
                             SheetConfig config,Continuation completion) {
        super(2,completion);
        this.owner = stateLambda;
        this.request = request;
        this.config = config;
    }

    @Override
    public final Continuation create(Object state,Continuation completion) {
        // Request and config come from the constructor, so the scope argument is ignored.
        StateUpdateLambda u2 = new StateUpdateLambda(owner,request,config,completion);
        return u2;
    }

    @Override
    public final Object invoke(Object value,Object completion) { ((StateUpdateLambda)create((CoroutineScope)value,(Continuation)completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE; }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        owner.viewModel.savedState.e(new FlowState(request, config, false), "state");
        return Unit.INSTANCE;
    }
}
