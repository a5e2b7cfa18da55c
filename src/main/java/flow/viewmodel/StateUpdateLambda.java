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
 * Saves a new FlowState built from the captured sheet state and config under the "state" key.
 * FlowViewModel.getState reads that same key, so both must stay in step.
 */
public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetLoader owner;
    public final SheetState sheetState;
    public final SheetConfig config;

    public StateUpdateLambda(SheetLoader owner,SheetState sheetState,
                             SheetConfig config,Continuation completion) {
        super(2,completion);
        this.owner = owner;
        this.sheetState = sheetState;
        this.config = config;
    }

    @Override
    public final Continuation create(Object value,Continuation completion) {
        // The sheet state and config come from the constructor, so the scope argument is ignored.
        return new StateUpdateLambda(owner,sheetState,config,completion);
    }

    @Override
    public final Object invoke(Object value,Object completion) { ((StateUpdateLambda)create((CoroutineScope)value,(Continuation)completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE; }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        owner.viewModel.savedState.e(new FlowState(sheetState, config, false), "state");
        return Unit.INSTANCE;
    }
}
